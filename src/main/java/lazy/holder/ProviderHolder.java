/*
 * Keeps one value in a volatile field so writes are visible across threads.
 */
package lazy.holder;

public class ProviderHolder {
  public volatile Object value;

  public ProviderHolder(Object value) {
    this.value = value;
  }
}
