/*
 * Times SDK startup. It keeps the start time given at construction and, when the SDK reports the
 * outcome, passes a status of 1 for success or 0 for failure to the stats reporter, with start and
 * end times in milliseconds.
 */
package ads;

import com.qq.e.comm.managers.GDTAdSdk;

import stats.SdkStatsReporter;

public final class SdkStartListener implements GDTAdSdk.OnStartListener{
  public final SdkStatsReporter listener;
  public final long startTime;

  public SdkStartListener(SdkStatsReporter listener, long startTime){
    this.listener=listener;
    this.startTime=startTime;
  }
  @Override
  public final void onStartFailed(Exception e) {
    // Only the timing is reported; the exception itself is ignored.
    final long end = System.currentTimeMillis();
    listener.report(0,startTime,end);
  }

  @Override
  public final void onStartSuccess() {
    final long end = System.currentTimeMillis();
    listener.report(1,startTime,end);
  }


}
