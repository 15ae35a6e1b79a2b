// Stands in for the mediation test tool's host screen (renamed SDK code, no library has it).
package host;

public interface ActivityHolder {}
