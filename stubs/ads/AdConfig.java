// Stands in for the Baidu adapter's load options (renamed SDK code, no library has it), as AdHelper.parseConfig reads them from the host.
package ads;

import java.util.HashMap;

public class AdConfig {
  public final int type;
  public final HashMap optionMap;
  public final int option271027;
  public final int option271032;
  public final int option271033;

  public AdConfig(AdConfigBuilder builder) {
    type = builder.type;
    optionMap = builder.optionMap;
    option271027 = builder.option271027;
    option271032 = builder.option271032;
    option271033 = builder.option271033;
  }

  public static class AdConfigBuilder {
    public final int type;
    public HashMap optionMap = new HashMap();
    public int option271027;
    public int option271032;
    public int option271033;

    public AdConfigBuilder(int type) {
      this.type = type;
    }
  }
}
