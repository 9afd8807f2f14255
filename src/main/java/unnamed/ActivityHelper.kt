package unnamed

/** The activity-side helper that a page's callbacks are registered with and its binding is made from. */
interface ActivityHelper
