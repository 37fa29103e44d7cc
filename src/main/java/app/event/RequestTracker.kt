package app.event

/**
 * Marks the object that starts and records the app's event and ad-config requests.
 */
interface RequestTracker
