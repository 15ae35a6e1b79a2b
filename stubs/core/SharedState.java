// Stands in for the ad SDK's state shared by its components (renamed SDK code, no library has it).
package core;

public final class SharedState {}
