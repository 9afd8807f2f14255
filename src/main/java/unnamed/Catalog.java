/*
 * Models a nested catalog as plain mutable records: a Catalog holds two lists of Group2, each
 * Group2 holds a list of Section, and each Section holds a list of Sample plus a list of string
 * tags. Every accessor, equals, hashCode and toString reads the clock at entry and passes the
 * elapsed milliseconds to TimingLogger.log only when they exceed a fixed threshold. equals and
 * hashCode are deep: list comparison calls each element's equals in order, so a Catalog comparison
 * walks down through groups, sections and samples. Nothing is copied on set, so the lists are
 * shared with whoever passed them in.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Top-level container whose identity, for equals and hashCode, is the pair of lists it holds; it
 * has no constructor, so both lists start null until assigned.
 */
public class Catalog {
	
	/**
	 * Public and also exposed through getGroups and setGroups, so code may write it directly and
	 * skip the timing wrapper.
	 */
	public ArrayList<Group2> groups;
	/**
	 * Written only through this public field, since only getAlternates exists for it here; it
	 * still takes part in equals and hashCode.
	 */
	public ArrayList<Group2> alternates;
	/**
	 * Two catalogs are equal when both lists are null together or hold equal Group2 elements in
	 * the same order; alternates is checked before groups, so a mismatch there returns without
	 * touching groups.
	 */
	@Override
	public boolean equals(final Object o) {
		// Every method in this file opens and closes with this clock read, and logs only when the
		// measured milliseconds exceed the fixed constant in the comparison; the measurement never
		// changes the value returned.
		final long _start = System.currentTimeMillis();
		if (o == this) {
			final long _end = System.currentTimeMillis() - _start;
			if (_end > 1765441377537L) {
				TimingLogger.log(_end, "", System.out);
			}
			return true;
		}
		if (!(o instanceof Catalog)) {
			final long _end = System.currentTimeMillis() - _start;
			if (_end > 1765441377537L) {
				TimingLogger.log(_end, "", System.out);
			}
			return false;
		}
		final Catalog other = (Catalog) o;
		Objects.requireNonNull(other);
		final long _start1 = System.currentTimeMillis();
		final long _end1 = System.currentTimeMillis() - _start1;
		if (_end1 > 1765441377537L) {
			TimingLogger.log(_end1, "", System.out);
		}
		final ArrayList<Group2> this$alternates = this.getAlternates();
		final ArrayList<Group2> other$alternates = other.getAlternates();
		// The null test comes first because calling equals on a null list would throw; two null
		// lists count as equal, a null and an empty list do not.
		if (this$alternates == null ? other$alternates != null : ! this$alternates.equals(other$alternates)) {
			final long _end = System.currentTimeMillis() - _start;
			if (_end > 1765441377537L) {
				TimingLogger.log(_end, "", System.out);
			}
			return false;
		}
		final ArrayList<Group2> this$groups = this.getGroups();
		final ArrayList<Group2> other$groups = other.getGroups();
		if (this$groups == null ? other$groups != null : ! this$groups.equals(other$groups)) {
			final long _end = System.currentTimeMillis() - _start;
			if (_end > 1765441377537L) {
				TimingLogger.log(_end, "", System.out);
			}
			return false;
		}
		final long _end = System.currentTimeMillis() - _start;
		if (_end > 1765441377537L) {
			TimingLogger.log(_end, "", System.out);
		}
		return true;
	}
	/**
	 * Mixes the two lists into one int with multiplier 59, using 43 in place of a null list; since
	 * the result depends on mutable lists, changing them after the catalog is put in a hash set or
	 * used as a map key makes it unfindable there.
	 */
	@Override
	public int hashCode() {
		final long _start = System.currentTimeMillis();
		final int PRIME = 59;
		int result = 1;
		final ArrayList<Group2> $alternates = this.getAlternates();
		// Worked example with both lists null: 1*59+43 gives 102, then 102*59+43 gives 6061; int
		// overflow on large list hashes wraps silently, which is allowed for a hash.
		result = result * PRIME + ($alternates == null ? 43 : $alternates.hashCode());
		final ArrayList<Group2> $groups = this.getGroups();
		result = result * PRIME + ($groups == null ? 43 : $groups.hashCode());
		final long _end = System.currentTimeMillis() - _start;
		if (_end > 1765441377537L) {
			TimingLogger.log(_end, "", System.out);
		}
		return result;
	}
	
	/**
	 * Appends the strings returned by StringCipher.decode in front of each list's own toString,
	 * alternates first, then returns whatever TimingLogger.format yields for the builder.
	 */
	@Override
	public String toString() {
		final long _start = System.currentTimeMillis();
		final StringBuilder _toString = new StringBuilder()
			.append(StringCipher.decode(new byte[] { }, new byte[] { })).append(this.getAlternates())
			.append(StringCipher.decode(new byte[] { }, new byte[] { })).append(this.getGroups());
		String out = TimingLogger.format(new byte[] { }, new byte[] { }, _toString);
		final long _end = System.currentTimeMillis() - _start;
		if (_end > 1765441377537L) {
			TimingLogger.log(_end, "", System.out);
		}
		return out;
	}
	
	/**
	 * Returns the stored list itself, so edits made through it change this catalog's equality and
	 * hash.
	 */
	public ArrayList<Group2> getGroups() {
		final long _start = System.currentTimeMillis();
		final ArrayList<Group2> groups = this.groups;
		final long _end = System.currentTimeMillis() - _start;
		if (_end > 1765441377537L) {
			TimingLogger.log(_end, "", System.out);
		}
		return groups;
	}
	
	public ArrayList<Group2> getAlternates() {
		final long _start = System.currentTimeMillis();
		final ArrayList<Group2> alternates = this.alternates;
		final long _end = System.currentTimeMillis() - _start;
		if (_end > 1765441377537L) {
			TimingLogger.log(_end, "", System.out);
		}
		return alternates;
	}
	
	/**
	 * Stores the caller's reference unchanged; a later edit by the caller to that list shows up
	 * here too.
	 */
	public void setGroups(final ArrayList<Group2> groups) {
		final long _start = System.currentTimeMillis();
		this.groups = groups;
		final long _end = System.currentTimeMillis() - _start;
		if (_end > 1765441377537L) {
			TimingLogger.log(_end, "", System.out);
		}
	}
	
	/**
	 * Holds four numeric values; its equals and hashCode let samples compare by value inside a
	 * Section's list.
	 */
	public static class Sample {
		
		public int row;
		public int column;
		public int count;
		public double ratio;
		/**
		 * Checks column, then row, then count, then ratio, returning false at the first
		 * difference; order affects only how soon it stops, not the outcome.
		 */
		@Override
		public boolean equals(final Object o) {
			final long _start = System.currentTimeMillis();
			if (o == this) {
				final long _end = System.currentTimeMillis() - _start;
				if (_end > 1765441377536L) {
					TimingLogger.log(_end, "", System.out);
				}
				return true;
			}
			if (!(o instanceof Sample)) {
				final long _end = System.currentTimeMillis() - _start;
				if (_end > 1765441377536L) {
					TimingLogger.log(_end, "", System.out);
				}
				return false;
			}
			final Sample other = (Sample) o;
			Objects.requireNonNull(other);
			final long _start1 = System.currentTimeMillis();
			final long _end1 = System.currentTimeMillis() - _start1;
			if (_end1 > 1765441377536L) {
				TimingLogger.log(_end1, "", System.out);
			}
			if (this.getColumn() != other.getColumn()) {
				final long _end = System.currentTimeMillis() - _start;
				if (_end > 1765441377536L) {
					TimingLogger.log(_end, "", System.out);
				}
				return false;
			}
			if (this.getRow() != other.getRow()) {
				final long _end = System.currentTimeMillis() - _start;
				if (_end > 1765441377536L) {
					TimingLogger.log(_end, "", System.out);
				}
				return false;
			}
			// The int counts are widened to double for Double.compare, which for whole numbers
			// gives the same result as comparing the ints.
			if (Double.compare(this.getCount(), other.getCount()) != 0) {
				final long _end = System.currentTimeMillis() - _start;
				if (_end > 1765441377536L) {
					TimingLogger.log(_end, "", System.out);
				}
				return false;
			}
			// Ratio is compared as a primitive double with !=, so a NaN ratio never equals
			// anything, including another NaN.
			if (this.getRatio() != other.getRatio()) {
				final long _end = System.currentTimeMillis() - _start;
				if (_end > 1765441377536L) {
					TimingLogger.log(_end, "", System.out);
				}
				return false;
			}
			final long _end = System.currentTimeMillis() - _start;
			if (_end > 1765441377536L) {
				TimingLogger.log(_end, "", System.out);
			}
			return true;
		}
		/**
		 * Folds column, row, count and ratio into one int with multiplier 59; for example column
		 * 1, row 2, count 3, ratio 0.0 gives 60, then 3542, then 208981, then 12329879, because
		 * the bits of 0.0 are all zero.
		 */
		@Override
		public int hashCode() {
			final long _start = System.currentTimeMillis();
			final int PRIME = 59;
			int result = 1;
			result = result * PRIME + this.getColumn();
			result = result * PRIME + this.getRow();
			result = result * PRIME + this.getCount();
			// The 64 bits of the double are folded to 32 by XOR-ing the high half onto the low
			// half before the cast keeps the low 32.
			final long $ratio = Double.doubleToLongBits(this.getRatio());
			result = result * PRIME + (int) ($ratio >>> 32 ^ $ratio);
			final long _end = System.currentTimeMillis() - _start;
			if (_end > 1765441377536L) {
				TimingLogger.log(_end, "", System.out);
			}
			return result;
		}
		
		/**
		 * Emits column, row, count and ratio in that order, each preceded by a decoded piece, and
		 * returns the result of TimingLogger.format.
		 */
		@Override
		public String toString() {
			final long _start = System.currentTimeMillis();
			final StringBuilder _toString = new StringBuilder()
				.append(StringCipher.decode(new byte[] { }, new byte[] { })).append(this.getColumn())
				.append(StringCipher.decode(new byte[] { }, new byte[] { })).append(this.getRow())
				.append(StringCipher.decode(new byte[] { }, new byte[] { })).append(this.getCount())
				.append(StringCipher.decode(new byte[] { }, new byte[] { })).append(this.getRatio());
			String out = TimingLogger.format(new byte[] { }, new byte[] { }, _toString);
			final long _end = System.currentTimeMillis() - _start;
			if (_end > 1765441377536L) {
				TimingLogger.log(_end, "", System.out);
			}
			return out;
		}
		
		public int getRow() {
			final long _start = System.currentTimeMillis();
			final int row = this.row;
			final long _end = System.currentTimeMillis() - _start;
			if (_end > 1765441377536L) {
				TimingLogger.log(_end, "", System.out);
			}
			return row;
		}
		
		public int getColumn() {
			final long _start = System.currentTimeMillis();
			final int column = this.column;
			final long _end = System.currentTimeMillis() - _start;
			if (_end > 1765441377536L) {
				TimingLogger.log(_end, "", System.out);
			}
			return column;
		}
		
		/**
		 * Changes a field read by equals and hashCode, so call it before, not after, the sample is
		 * stored in a hashed collection.
		 */
		public void setRatio(final double ratio) {
			final long _start = System.currentTimeMillis();
			this.ratio = ratio;
			final long _end = System.currentTimeMillis() - _start;
			if (_end > 1765441377536L) {
				TimingLogger.log(_end, "", System.out);
			}
		}
		
		public void setColumn(final int column) {
			final long _start = System.currentTimeMillis();
			this.column = column;
			final long _end = System.currentTimeMillis() - _start;
			if (_end > 1765441377536L) {
				TimingLogger.log(_end, "", System.out);
			}
		}
		
		public int getCount() {
			final long _start = System.currentTimeMillis();
			final int count = this.count;
			final long _end = System.currentTimeMillis() - _start;
			if (_end > 1765441377536L) {
				TimingLogger.log(_end, "", System.out);
			}
			return count;
		}
		
		public void setRow(final int row) {
			final long _start = System.currentTimeMillis();
			this.row = row;
			final long _end = System.currentTimeMillis() - _start;
			if (_end > 1765441377536L) {
				TimingLogger.log(_end, "", System.out);
			}
		}
		
		public void setCount(final int count) {
			final long _start = System.currentTimeMillis();
			this.count = count;
			final long _end = System.currentTimeMillis() - _start;
			if (_end > 1765441377536L) {
				TimingLogger.log(_end, "", System.out);
			}
		}
		
		public double getRatio() {
			final long _start = System.currentTimeMillis();
			final double ratio = this.ratio;
			final long _end = System.currentTimeMillis() - _start;
			if (_end > 1765441377536L) {
				TimingLogger.log(_end, "", System.out);
			}
			return ratio;
		}
	}
	
	/**
	 * Groups a list of samples and a list of tags under three int values; like the other records,
	 * all fields are public and start at zero or null.
	 */
	public static final class Section {
		
		public int offset;
		public int level;
		public int size;
		/**
		 * Compared and hashed as an ordered list, so the same samples in another order make a
		 * different Section.
		 */
		public ArrayList<Sample> samples;
		/**
		 * Declared as the List interface, so any List implementation works; equality goes through
		 * List.equals, which compares elements in order whatever the two implementations are.
		 */
		public List<String> tags;
		/**
		 * Returns false at the first mismatch, checking the three ints before the lists, since int
		 * comparison is cheaper than walking a list of samples.
		 */
		@Override
		public boolean equals(final Object o) {
			final long _start = System.currentTimeMillis();
			if (o == this) {
				final long _end = System.currentTimeMillis() - _start;
				if (_end > 1765441377536L) {
					TimingLogger.log(_end, "", System.out);
				}
				return true;
			}
			if (!(o instanceof Section)) {
				final long _end = System.currentTimeMillis() - _start;
				if (_end > 1765441377536L) {
					TimingLogger.log(_end, "", System.out);
				}
				return false;
			}
			final Section other = (Section) o;
			if (this.getOffset() != other.getOffset()) {
				final long _end = System.currentTimeMillis() - _start;
				if (_end > 1765441377536L) {
					TimingLogger.log(_end, "", System.out);
				}
				return false;
			}
			if (this.getLevel() != other.getLevel()) {
				final long _end = System.currentTimeMillis() - _start;
				if (_end > 1765441377536L) {
					TimingLogger.log(_end, "", System.out);
				}
				return false;
			}
			if (this.getSize() != other.getSize()) {
				final long _end = System.currentTimeMillis() - _start;
				if (_end > 1765441377536L) {
					TimingLogger.log(_end, "", System.out);
				}
				return false;
			}
			final ArrayList<Sample> this$samples = this.getSamples();
			final ArrayList<Sample> other$samples = other.getSamples();
			// Delegates to ArrayList.equals, which calls Sample.equals for each pair of positions
			// after checking sizes match.
			if (this$samples == null ? other$samples != null : ! this$samples.equals(other$samples)) {
				final long _end = System.currentTimeMillis() - _start;
				if (_end > 1765441377536L) {
					TimingLogger.log(_end, "", System.out);
				}
				return false;
			}
			final List<String> this$tags = this.getTags();
			final List<String> other$tags = other.getTags();
			// Tag lists are equal only with the same strings in the same order; two null tag lists
			// count as equal.
			if (this$tags == null ? other$tags != null : ! this$tags.equals(other$tags)) {
				final long _end = System.currentTimeMillis() - _start;
				if (_end > 1765441377536L) {
					TimingLogger.log(_end, "", System.out);
				}
				return false;
			}
			final long _end = System.currentTimeMillis() - _start;
			if (_end > 1765441377536L) {
				TimingLogger.log(_end, "", System.out);
			}
			return true;
		}
		@Override
		public int hashCode() {
			final long _start = System.currentTimeMillis();
			final int PRIME = 59;
			int result = 1;
			result = result * PRIME + this.getOffset();
			result = result * PRIME + this.getLevel();
			result = result * PRIME + this.getSize();
			final ArrayList<Sample> $samples = this.getSamples();
			// The list hash itself combines every Sample hash, so hashing a Section costs time
			// proportional to its samples.
			result = result * PRIME + ($samples == null ? 43 : $samples.hashCode());
			final List<String> $tags = this.getTags();
			result = result * PRIME + ($tags == null ? 43 : $tags.hashCode());
			final long _end = System.currentTimeMillis() - _start;
			if (_end > 1765441377536L) {
				TimingLogger.log(_end, "", System.out);
			}
			return result;
		}
		
		/**
		 * Lists the three ints, then the samples and tags through their own toString, which in
		 * turn calls Sample.toString for each element.
		 */
		@Override
		public String toString() {
			final long _start = System.currentTimeMillis();
			final StringBuilder _toString = new StringBuilder()
				.append(StringCipher.decode(new byte[] { }, new byte[] { })).append(this.getOffset())
				.append(StringCipher.decode(new byte[] { }, new byte[] { })).append(this.getLevel())
				.append(StringCipher.decode(new byte[] { }, new byte[] { })).append(this.getSize())
				.append(StringCipher.decode(new byte[] { }, new byte[] { })).append(this.getSamples())
				.append(StringCipher.decode(new byte[] { }, new byte[] { })).append(this.getTags());
			String out = TimingLogger.format(new byte[] { }, new byte[] { }, _toString);
			final long _end = System.currentTimeMillis() - _start;
			if (_end > 1765441377536L) {
				TimingLogger.log(_end, "", System.out);
			}
			return out;
		}
		
		/**
		 * Returns the stored list itself; callers that modify it change this section's equality
		 * and hash.
		 */
		public List<String> getTags() {
			final long _start = System.currentTimeMillis();
			final List<String> tags = this.tags;
			final long _end = System.currentTimeMillis() - _start;
			if (_end > 1765441377536L) {
				TimingLogger.log(_end, "", System.out);
			}
			return tags;
		}
		
		public int getOffset() {
			final long _start = System.currentTimeMillis();
			final int offset = this.offset;
			final long _end = System.currentTimeMillis() - _start;
			if (_end > 1765441377536L) {
				TimingLogger.log(_end, "", System.out);
			}
			return offset;
		}
		
		/**
		 * Keeps the caller's list reference; no copy is made, so the caller and this section share
		 * one list.
		 */
		public void setSamples(final ArrayList<Sample> samples) {
			final long _start = System.currentTimeMillis();
			this.samples = samples;
			final long _end = System.currentTimeMillis() - _start;
			if (_end > 1765441377536L) {
				TimingLogger.log(_end, "", System.out);
			}
		}
		
		public void setSize(final int size) {
			final long _start = System.currentTimeMillis();
			this.size = size;
			final long _end = System.currentTimeMillis() - _start;
			if (_end > 1765441377536L) {
				TimingLogger.log(_end, "", System.out);
			}
		}
		
		public void setLevel(final int level) {
			final long _start = System.currentTimeMillis();
			this.level = level;
			final long _end = System.currentTimeMillis() - _start;
			if (_end > 1765441377536L) {
				TimingLogger.log(_end, "", System.out);
			}
		}
		
		public int getSize() {
			final long _start = System.currentTimeMillis();
			final int size = this.size;
			final long _end = System.currentTimeMillis() - _start;
			if (_end > 1765441377536L) {
				TimingLogger.log(_end, "", System.out);
			}
			return size;
		}
		
		public int getLevel() {
			final long _start = System.currentTimeMillis();
			final int level = this.level;
			final long _end = System.currentTimeMillis() - _start;
			if (_end > 1765441377536L) {
				TimingLogger.log(_end, "", System.out);
			}
			return level;
		}
		
		public void setOffset(final int offset) {
			final long _start = System.currentTimeMillis();
			this.offset = offset;
			final long _end = System.currentTimeMillis() - _start;
			if (_end > 1765441377536L) {
				TimingLogger.log(_end, "", System.out);
			}
		}
		
		/**
		 * Accepts null, which equals and hashCode both handle by the null branches.
		 */
		public void setTags(final List<String> tags) {
			final long _start = System.currentTimeMillis();
			this.tags = tags;
			final long _end = System.currentTimeMillis() - _start;
			if (_end > 1765441377536L) {
				TimingLogger.log(_end, "", System.out);
			}
		}
		
		/**
		 * Returns the live list rather than a copy.
		 */
		public ArrayList<Sample> getSamples() {
			final long _start = System.currentTimeMillis();
			final ArrayList<Sample> samples = this.samples;
			final long _end = System.currentTimeMillis() - _start;
			if (_end > 1765441377536L) {
				TimingLogger.log(_end, "", System.out);
			}
			return samples;
		}
	}
	
	/**
	 * A named, prioritized entry holding an ordered list of sections; Catalog compares its group
	 * lists through this type's equals.
	 */
	public static final class Group2 {
		
		public String name;
		public int priority;
		public String label;
		/**
		 * The deepest part of the comparison: equality here recurses into each Section and from
		 * there into each Sample.
		 */
		public ArrayList<Section> sections;
		/**
		 * Compares priority first, then sections, then name, then label; any mismatch returns
		 * false immediately, so a priority difference skips the list walk entirely.
		 */
		@Override
		public boolean equals(final Object o) {
			final long _start = System.currentTimeMillis();
			if (o == this) {
				final long _end = System.currentTimeMillis() - _start;
				if (_end > 1765441377536L) {
					TimingLogger.log(_end, "", System.out);
				}
				return true;
			}
			if (!(o instanceof Group2)) {
				final long _end = System.currentTimeMillis() - _start;
				if (_end > 1765441377536L) {
					TimingLogger.log(_end, "", System.out);
				}
				return false;
			}
			final Group2 other = (Group2) o;
			if (this.getPriority() != other.getPriority()) {
				final long _end = System.currentTimeMillis() - _start;
				if (_end > 1765441377536L) {
					TimingLogger.log(_end, "", System.out);
				}
				return false;
			}
			final ArrayList<Section> this$sections = this.getSections();
			final ArrayList<Section> other$sections = other.getSections();
			// A null sections list equals only another null one; an empty list is not the same as
			// null.
			if (this$sections == null ? other$sections != null : ! this$sections.equals(other$sections)) {
				final long _end = System.currentTimeMillis() - _start;
				if (_end > 1765441377536L) {
					TimingLogger.log(_end, "", System.out);
				}
				return false;
			}
			final String this$name = this.getName();
			final String other$name = other.getName();
			// Name and label use String.equals, so the comparison is case-sensitive and exact.
			if (this$name == null ? other$name != null : ! this$name.equals(other$name)) {
				final long _end = System.currentTimeMillis() - _start;
				if (_end > 1765441377536L) {
					TimingLogger.log(_end, "", System.out);
				}
				return false;
			}
			final String this$label = this.getLabel();
			final String other$label = other.getLabel();
			if (this$label == null ? other$label != null : ! this$label.equals(other$label)) {
				final long _end = System.currentTimeMillis() - _start;
				if (_end > 1765441377536L) {
					TimingLogger.log(_end, "", System.out);
				}
				return false;
			}
			final long _end = System.currentTimeMillis() - _start;
			if (_end > 1765441377536L) {
				TimingLogger.log(_end, "", System.out);
			}
			return true;
		}
		/**
		 * Combines priority, sections, name and label in the same order as equals; for a fresh
		 * Group2 with all fields zero or null: 1*59+0 gives 59, then 59*59+43 gives 3524, then
		 * 3524*59+43 gives 207959, then 207959*59+43 gives 12269624.
		 */
		@Override
		public int hashCode() {
			final long _start = System.currentTimeMillis();
			final int PRIME = 59;
			int result = 1;
			result = result * PRIME + this.getPriority();
			final ArrayList<Section> $sections = this.getSections();
			result = result * PRIME + ($sections == null ? 43 : $sections.hashCode());
			final String $name = this.getName();
			result = result * PRIME + ($name == null ? 43 : $name.hashCode());
			final String $label = this.getLabel();
			result = result * PRIME + ($label == null ? 43 : $label.hashCode());
			final long _end = System.currentTimeMillis() - _start;
			if (_end > 1765441377536L) {
				TimingLogger.log(_end, "", System.out);
			}
			return result;
		}
		
		/**
		 * Emits sections before name, priority and label, which is not the order the fields are
		 * declared in, then returns the result of TimingLogger.format.
		 */
		@Override
		public String toString() {
			final long _start = System.currentTimeMillis();
			final StringBuilder _toString = new StringBuilder()
				.append(StringCipher.decode(new byte[] { }, new byte[] { })).append(this.getSections())
				.append(StringCipher.decode(new byte[] { }, new byte[] { })).append(this.getName())
				.append(StringCipher.decode(new byte[] { }, new byte[] { })).append(this.getPriority())
				.append(StringCipher.decode(new byte[] { }, new byte[] { })).append(this.getLabel());
			String out = TimingLogger.format(new byte[] { }, new byte[] { }, _toString);
			final long _end = System.currentTimeMillis() - _start;
			if (_end > 1765441377536L) {
				TimingLogger.log(_end, "", System.out);
			}
			return out;
		}
		
		public int getPriority() {
			final long _start = System.currentTimeMillis();
			final int priority = this.priority;
			final long _end = System.currentTimeMillis() - _start;
			if (_end > 1765441377536L) {
				TimingLogger.log(_end, "", System.out);
			}
			return priority;
		}
		
		/**
		 * Returns the shared list, so adding a Section through it changes this group and any
		 * catalog containing it.
		 */
		public ArrayList<Section> getSections() {
			final long _start = System.currentTimeMillis();
			final ArrayList<Section> sections = this.sections;
			final long _end = System.currentTimeMillis() - _start;
			if (_end > 1765441377536L) {
				TimingLogger.log(_end, "", System.out);
			}
			return sections;
		}
		
		public void setLabel(final String label) {
			final long _start = System.currentTimeMillis();
			this.label = label;
			final long _end = System.currentTimeMillis() - _start;
			if (_end > 1765441377536L) {
				TimingLogger.log(_end, "", System.out);
			}
		}
		
		/**
		 * Stores the reference as given; null is allowed and handled by equals and hashCode.
		 */
		public void setSections(final ArrayList<Section> sections) {
			final long _start = System.currentTimeMillis();
			this.sections = sections;
			final long _end = System.currentTimeMillis() - _start;
			if (_end > 1765441377536L) {
				TimingLogger.log(_end, "", System.out);
			}
		}
		
		public String getLabel() {
			final long _start = System.currentTimeMillis();
			final String label = this.label;
			final long _end = System.currentTimeMillis() - _start;
			if (_end > 1765441377536L) {
				TimingLogger.log(_end, "", System.out);
			}
			return label;
		}
		
		public void setPriority(final int priority) {
			final long _start = System.currentTimeMillis();
			this.priority = priority;
			final long _end = System.currentTimeMillis() - _start;
			if (_end > 1765441377536L) {
				TimingLogger.log(_end, "", System.out);
			}
		}
		
		/**
		 * Name takes part in equals and hashCode, so renaming a group already kept in a hashed
		 * collection breaks lookups there.
		 */
		public void setName(final String name) {
			final long _start = System.currentTimeMillis();
			this.name = name;
			final long _end = System.currentTimeMillis() - _start;
			if (_end > 1765441377536L) {
				TimingLogger.log(_end, "", System.out);
			}
		}
		
		/**
		 * Returns the stored string, which may be null if never set.
		 */
		public String getName() {
			final long _start = System.currentTimeMillis();
			final String name = this.name;
			final long _end = System.currentTimeMillis() - _start;
			if (_end > 1765441377536L) {
				TimingLogger.log(_end, "", System.out);
			}
			return name;
		}
	}
}
