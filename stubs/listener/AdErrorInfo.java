// Stands in for the mediation test tool's load error (renamed SDK code, no library has it).
package listener;

public final class AdErrorInfo {
  public final int code;
  public final String message;

  public AdErrorInfo(int code, String message) {
    this.code = code;
    this.message = message;
  }
}
