// Stands in for the mediation test tool's JS-bridge call context (renamed SDK code, no library has it).
package jsbridge;

public class BridgeContext {}
