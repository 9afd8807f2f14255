package unnamed

class SortKeyComparator<T> : Comparator<T> {
    // Sorts in descending order of sort
    override fun compare(
        a: T,
        b: T
    ): Int = compareValues(
        (b as ScheduleConfig.ScheduleGroup).sort,
        (a as ScheduleConfig.ScheduleGroup).sort
    )
}
