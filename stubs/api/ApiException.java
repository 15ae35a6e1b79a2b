// Stands in for the ad SDK's API error (renamed SDK code, no library has it): an error with a response code.
package api;

public class ApiException extends RuntimeException {
  public int code;

  public ApiException(int code, String message) {
    super(message);
    this.code = code;
  }
}
