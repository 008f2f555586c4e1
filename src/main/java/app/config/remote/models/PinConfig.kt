/*
 * Holds the PIN length, three lockout attempt thresholds each with its penalty in minutes, and a
 * repeated-character limit that defaults to 2.
 */
package app.config.remote.models

data class PinConfig(
    val pinLength: Int,
    val maxFirstLockAttempts: Int,
    val maxSecondLockAttempts: Int,
    val maxThirdLockAttempts: Int,
    val firstLockPenaltyMinutes: Int,
    val secondLockPenaltyMinutes: Int,
    val thirdLockPenaltyMinutes: Int,
    val pinMaxRepeatedChars: Int = 2
)
