// Stands in for the mediation test tool's callback name of an ad type (renamed SDK code, no library has it).
package model;

public final class CallbackConfig {
  public final String name;

  public CallbackConfig(String name) {
    this.name = name;
  }
}
