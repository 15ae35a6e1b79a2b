// Stands in for an OAID helper's Flyme open id answer (renamed SDK code, no library has it).
package flyme;

public final class QueryResult {
  public String value;
  public long expireTime;
  public int code;
}
