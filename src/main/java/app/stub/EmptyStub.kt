/*
 * Declares another empty class with no members or behavior.
 */
package app.stub

class EmptyStub
