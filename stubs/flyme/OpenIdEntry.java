// Stands in for an OAID helper's cached Flyme open id (renamed SDK code, no library has it).
package flyme;

public final class OpenIdEntry {
  public String value;
  public String name;
  public int type;
  public long expireTime;

  public OpenIdEntry(String name, int type) {
    this.name = name;
    this.type = type;
  }

  /** A value that has not expired yet. */
  public boolean isValid() {
    return value != null && expireTime > System.currentTimeMillis();
  }
}
