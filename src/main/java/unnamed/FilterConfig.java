package unnamed;

/** Settings of a response filter (the prefix file filter takes it and keeps nothing of it). */
public class FilterConfig {
}
