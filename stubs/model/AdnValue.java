// Stands in for the mediation test tool's pair of versions (renamed SDK code, no library has it): SDK version first, adapter version second.
package model;

public final class AdnValue {
  public final Object first;
  public final Object second;

  public AdnValue(Object first, Object second) {
    this.first = first;
    this.second = second;
  }
}
