// Stands in for the GDT adapter's init stage reporter (renamed SDK code, no library has it): stage 1 started, 0 failed.
package stats;

public interface SdkStatsReporter {
  void report(int stage, long start, long end);
}
