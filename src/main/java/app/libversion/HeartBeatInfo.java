package app.libversion;

/**
 * Marker for components that expose the registered library versions.
 */
public interface HeartBeatInfo {}
