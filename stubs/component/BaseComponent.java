// Stands in for the ad SDK's component base (renamed SDK code, no library has it).
package component;

public abstract class BaseComponent {}
