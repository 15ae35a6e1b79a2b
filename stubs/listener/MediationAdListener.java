// Stands in for the mediation test tool's ad listener (renamed SDK code, no library has it): an error is null on success.
package listener;

public interface MediationAdListener {
  void onAdEvent(String callbackValue, AdErrorInfo error);

  void onLoadResult(String callbackValue, AdErrorInfo error);
}
