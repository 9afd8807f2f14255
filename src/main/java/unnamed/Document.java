/*
 * Holds a document record as public mutable fields, with a static nested Details value object that
 * the document refers to. Every accessor, and every equals, hashCode and toString, reads the
 * current time before and after its work and passes the elapsed milliseconds to
 * TimingLogger.report on System.out only when that value exceeds a fixed threshold. Document
 * equality and hashing cover the document's own fields and then delegate to Details.equals and
 * Details.hashCode through getDetails. Both toString methods build their text with separators from
 * StringDecoder.decode and hand the builder to TimingLogger.buildString for the final string.
 */
package unnamed;

import java.util.Arrays;

/**
 * The fields are public, so code that writes them directly skips the timing in the setters, but
 * equals, hashCode and toString still see those values because they read through the getters.
 */
public class Document {

    /**
     * None of the setters validate their input, so any of these String fields may hold null;
     * equals, hashCode and toString all handle null.
     */
    public String title;
    public String subtitle;
    /**
     * Primitive fields start at zero, so a new Document has year 0 and count 0 until a setter or
     * direct write changes them.
     */
    public int year;
    public String author;

    /**
     * count takes part in equality and hashing, and isCountZero reads it.
     */
    public int count;
    public String code;

    /**
     * Each setter has the same shape: take a start time, assign the field, and report the elapsed
     * time only if it passes the threshold.
     */
    public void setTitle(String title) {
        long start = System.currentTimeMillis();
        // The assignment is the only work being timed, so the measured span covers nothing more
        // than one field write and two clock reads.
        this.title = title; long elapsed = System.currentTimeMillis() - start; if (elapsed > 1765441371230L) TimingLogger.report(elapsed, "", System.out); }
    public void setSubtitle(String subtitle) { long start = System.currentTimeMillis();
        this.subtitle = subtitle; long elapsed = System.currentTimeMillis() - start; if (elapsed > 1765441371230L) TimingLogger.report(elapsed, "", System.out); }
    public void setYear(int year) { long start = System.currentTimeMillis();
        this.year = year; long elapsed = System.currentTimeMillis() - start; if (elapsed > 1765441371230L) TimingLogger.report(elapsed, "", System.out); }
    public void setAuthor(String author) { long start = System.currentTimeMillis();
        this.author = author; long elapsed = System.currentTimeMillis() - start; if (elapsed > 1765441371230L) TimingLogger.report(elapsed, "", System.out); }
/**
 * Getters copy the field into __res before the elapsed check, so the value returned is the one
 * read before TimingLogger.report is called.
 */
public String getTitle() { long start = System.currentTimeMillis();
 String __res = title; 
long elapsed = System.currentTimeMillis() - start; if (elapsed > 1765441371230L) TimingLogger.report(elapsed, "", System.out); return __res;
 }
 /**
  * code is compared in equals, mixed into hashCode and printed in toString.
  */
 public void setCode(String code) { long start = System.currentTimeMillis();
 this.code = code; 
long elapsed = System.currentTimeMillis() - start; if (elapsed > 1765441371230L) TimingLogger.report(elapsed, "", System.out); }
/**
 * label is declared further down with path, details and enabled; Java allows methods to use fields
 * declared later in the class body.
 */
public void setLabel(String label) { long start = System.currentTimeMillis();
 this.label = label;
long elapsed = System.currentTimeMillis() - start; if (elapsed > 1765441371230L) TimingLogger.report(elapsed, "", System.out); }
public String getLabel() { long start = System.currentTimeMillis();
 String __res = label; 
long elapsed = System.currentTimeMillis() - start; if (elapsed > 1765441371230L) TimingLogger.report(elapsed, "", System.out); return __res;
 }
 public String getAuthor() { long start = System.currentTimeMillis();
 String __res = author; 
long elapsed = System.currentTimeMillis() - start; if (elapsed > 1765441371230L) TimingLogger.report(elapsed, "", System.out); return __res;
 }
 /**
  * enabled is set explicitly to false where it is declared, and there is no setter for it, so only
  * a direct field write can change it.
  */
 public boolean isEnabled() { long start = System.currentTimeMillis();
 boolean __res = enabled; 
long elapsed = System.currentTimeMillis() - start; if (elapsed > 1765441371230L) TimingLogger.report(elapsed, "", System.out); return __res;
 }
 /**
  * Returns the stored reference, which may be null if setDetails was never called or was given
  * null.
  */
 public Details getDetails() { long start = System.currentTimeMillis();
 Details __res = details; 
long elapsed = System.currentTimeMillis() - start; if (elapsed > 1765441371230L) TimingLogger.report(elapsed, "", System.out); return __res;
 }
 
    /**
     * Being static, Details holds no reference to an enclosing Document, so a Details instance can
     * be built on its own and passed to setDetails.
     */
    public static final class Details {

        /**
         * All seven fields are public and have no validation, in the same style as Document.
         */
        public String name;
        /**
         * revision is the only primitive in Details; it is compared first in equals because it is
         * the cheapest check.
         */
        public int revision;
        public String note;
        public String tag;
        public String summary;
        public String reference;
        public String path;
/**
 * Details accessors compare against a threshold one lower than the Document accessors, while
 * Details equals, hashCode and toString compare against one that is one higher than its accessors.
 */
public void setName(String name) { long start = System.currentTimeMillis(); this.name = name;
long elapsed = System.currentTimeMillis() - start; if (elapsed > 1765441371228L) TimingLogger.report(elapsed, "", System.out); }
public void setRevision(int revision) { long start = System.currentTimeMillis(); this.revision = revision;
long elapsed = System.currentTimeMillis() - start; if (elapsed > 1765441371228L) TimingLogger.report(elapsed, "", System.out); }
public String getNote() { long start = System.currentTimeMillis(); String __res = note; 
long elapsed = System.currentTimeMillis() - start; if (elapsed > 1765441371228L) TimingLogger.report(elapsed, "", System.out); return __res; }
public void setTag(String tag) { long start = System.currentTimeMillis(); this.tag = tag;
long elapsed = System.currentTimeMillis() - start; if (elapsed > 1765441371228L) TimingLogger.report(elapsed, "", System.out); }
public String getSummary() { long start = System.currentTimeMillis(); String __res = summary; 
long elapsed = System.currentTimeMillis() - start; if (elapsed > 1765441371228L) TimingLogger.report(elapsed, "", System.out); return __res; }
public void setSummary(String summary) { long start = System.currentTimeMillis(); this.summary = summary;
long elapsed = System.currentTimeMillis() - start; if (elapsed > 1765441371228L) TimingLogger.report(elapsed, "", System.out); }
public void setNote(String note) { long start = System.currentTimeMillis(); this.note = note;
long elapsed = System.currentTimeMillis() - start; if (elapsed > 1765441371228L) TimingLogger.report(elapsed, "", System.out); }
public String getName() { long start = System.currentTimeMillis(); String __res = name; 
long elapsed = System.currentTimeMillis() - start; if (elapsed > 1765441371228L) TimingLogger.report(elapsed, "", System.out); return __res; }
public void setReference(String reference) { long start = System.currentTimeMillis(); this.reference = reference;
long elapsed = System.currentTimeMillis() - start; if (elapsed > 1765441371228L) TimingLogger.report(elapsed, "", System.out); }
public String getPath() { long start = System.currentTimeMillis(); String __res = path; 
long elapsed = System.currentTimeMillis() - start; if (elapsed > 1765441371228L) TimingLogger.report(elapsed, "", System.out); return __res; }
// always null; there is no backing field
public String[] getAliases() { long start = System.currentTimeMillis();
// With no field behind it, the method does nothing but time itself and return null.
long elapsed = System.currentTimeMillis() - start; if (elapsed > 1765441371228L) TimingLogger.report(elapsed, "", System.out); return null; }
public String getTag() { long start = System.currentTimeMillis(); String __res = tag; 
long elapsed = System.currentTimeMillis() - start; if (elapsed > 1765441371228L) TimingLogger.report(elapsed, "", System.out); return __res; }
public String getReference() { long start = System.currentTimeMillis(); String __res = reference; 
long elapsed = System.currentTimeMillis() - start; if (elapsed > 1765441371228L) TimingLogger.report(elapsed, "", System.out); return __res; }
 public int getRevision() { long start = System.currentTimeMillis(); int __res = revision; 
long elapsed = System.currentTimeMillis() - start; if (elapsed > 1765441371228L) TimingLogger.report(elapsed, "", System.out); return __res; }
public void setPath(String path) { long start = System.currentTimeMillis(); this.path = path;
long elapsed = System.currentTimeMillis() - start; if (elapsed > 1765441371228L) TimingLogger.report(elapsed, "", System.out); }

        /**
         * Compares revision, name, tag, note, summary, reference, path and aliases, which are the
         * same members hashCode uses, so equal objects get equal hash codes.
         */
        @Override
        public boolean equals(Object o) { long s1 = System.currentTimeMillis();
            // The identity check runs before the try block, so it has its own timing and report
            // instead of the finally clause.
            if (o == this) {
                long elapsed = System.currentTimeMillis() - s1;
                if (elapsed > 1765441371228L) TimingLogger.report(elapsed, "", System.out);
                return true;
            }
            // Every return inside the try, true or false, passes through the finally clause, so
            // each comparison that finishes is timed once.
            try {
                {
                    // instanceof is false for null, so equals(null) returns false without calling
                    // any getter on the other object.
                    if (!(o instanceof Details)) return false;
                    final Details other = (Details) o;
                    if (this.getRevision() != other.getRevision()) return false;
                    Object this$name = this.getName();
                    Object other$name = other.getName();
                    // Null-safe comparison: two nulls count as equal, one null counts as
                    // different, and otherwise String.equals decides.
                    if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
                    Object this$tag = this.getTag();
                    Object other$tag = other.getTag();
                    if (this$tag == null ? other$tag != null : !this$tag.equals(other$tag)) return false;
                    Object this$note = this.getNote();
                    Object other$note = other.getNote();
                    if (this$note == null ? other$note != null : !this$note.equals(other$note)) return false;
                    Object this$summary = this.getSummary();
                    Object other$summary = other.getSummary();
                    if (this$summary == null ? other$summary != null : !this$summary.equals(other$summary)) return false;
                    Object this$reference = this.getReference();
                    Object other$reference = other.getReference();
                    if (this$reference == null ? other$reference != null : !this$reference.equals(other$reference)) return false;
                    Object this$path = this.getPath();
                    Object other$path = other.getPath();
                    if (this$path == null ? other$path != null : !this$path.equals(other$path)) return false;
                    // getAliases returns null on both sides, and Arrays.deepEquals(null, null) is
                    // true, so this check never makes two Details unequal.
                    if (!java.util.Arrays.deepEquals(this.getAliases(), other.getAliases())) return false;
                    return true;
                }
            } finally { long elapsed = System.currentTimeMillis() - s1; if (elapsed > 1765441371229L) TimingLogger.report(elapsed, "", System.out); }
        }

        /**
         * Multiply-and-add over the same members as equals; int arithmetic wraps on overflow
         * without error, which is acceptable for a hash.
         */
        @Override
        public int hashCode() { long s1 = System.currentTimeMillis();
            try {
                {
                    // Each step computes result = result * 59 + part. For revision 3 the first
                    // step gives 1 * 59 + 3 = 62, and a null name then gives 62 * 59 + 43 = 3701.
                    final int PRIME = 59;
                    int result = 1;
                    result = result * PRIME + this.getRevision();
                    Object $name = this.getName();
                    // A null field contributes 43 instead of throwing, which keeps hashCode
                    // consistent with the null-safe checks in equals.
                    result = result * PRIME + ($name == null ? 43 : $name.hashCode());
                    Object $tag = this.getTag();
                    result = result * PRIME + ($tag == null ? 43 : $tag.hashCode());
                    Object $note = this.getNote();
                    result = result * PRIME + ($note == null ? 43 : $note.hashCode());
                    Object $summary = this.getSummary();
                    result = result * PRIME + ($summary == null ? 43 : $summary.hashCode());
                    Object $reference = this.getReference();
                    result = result * PRIME + ($reference == null ? 43 : $reference.hashCode());
                    Object $path = this.getPath();
                    result = result * PRIME + ($path == null ? 43 : $path.hashCode());
                    // Arrays.deepHashCode(null) is 0, so because getAliases returns null this step
                    // only multiplies the running result by 59.
                    result = result * PRIME + java.util.Arrays.deepHashCode(this.getAliases());
                    return result;
                }
            } finally { long elapsed = System.currentTimeMillis() - s1; if (elapsed > 1765441371229L) TimingLogger.report(elapsed, "", System.out); }
        }

        /**
         * StringBuilder.append turns null String fields into the text null, and
         * Arrays.deepToString(null) also gives null, so toString does not fail when fields are
         * unset.
         */
        @Override
        public String toString() { long s1 = System.currentTimeMillis();
            try {
                {
                    // Each decoded separator is followed by one member value, in the order name,
                    // revision, tag, note, summary, reference, path, aliases.
                    StringBuilder builder = new StringBuilder()
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.getName())
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.getRevision())
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.getTag())
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.getNote())
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.getSummary())
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.getReference())
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.getPath())
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(Arrays.deepToString(this.getAliases()));
                    // The returned string is whatever TimingLogger.buildString makes from the
                    // builder and the two arrays, not simply builder.toString().
                    return TimingLogger.buildString(new byte[]{}, new byte[]{}, builder);
                }
            } finally { long elapsed = System.currentTimeMillis() - s1; if (elapsed > 1765441371229L) TimingLogger.report(elapsed, "", System.out); }
        }

        
    }

    /**
     * Document accessors and setters are spread out between the nested class and the field
     * declarations, but they all follow the same timing pattern.
     */
    public String getSubtitle() { long start = System.currentTimeMillis();
     String __res = subtitle; 
long elapsed = System.currentTimeMillis() - start; if (elapsed > 1765441371230L) TimingLogger.report(elapsed, "", System.out); return __res;
     }
     /**
      * True only when count is exactly 0; negative counts give false.
      */
     public boolean isCountZero() { long start = System.currentTimeMillis();
     boolean __res = count == 0; 
long elapsed = System.currentTimeMillis() - start; if (elapsed > 1765441371230L) TimingLogger.report(elapsed, "", System.out); return __res;
     }
     

    
public String getCode() { long start = System.currentTimeMillis();
 String __res = code; 
long elapsed = System.currentTimeMillis() - start; if (elapsed > 1765441371230L) TimingLogger.report(elapsed, "", System.out); return __res;
 }
 public int getCount() { long start = System.currentTimeMillis();
 int __res = count; 
long elapsed = System.currentTimeMillis() - start; if (elapsed > 1765441371230L) TimingLogger.report(elapsed, "", System.out); return __res;
 }
 /**
  * No range check is made, so negative counts are stored as given.
  */
 public void setCount(int count) { long start = System.currentTimeMillis();
 this.count = count; 
long elapsed = System.currentTimeMillis() - start; if (elapsed > 1765441371230L) TimingLogger.report(elapsed, "", System.out); }
/**
 * Document.path is separate from Details.path; setting one never changes the other.
 */
public String getPath() { long start = System.currentTimeMillis();
 String __res = path; 
long elapsed = System.currentTimeMillis() - start; if (elapsed > 1765441371230L) TimingLogger.report(elapsed, "", System.out); return __res;
 }
 /**
  * Stores the reference without copying it, so later changes to that Details object change this
  * document's equals and hashCode results. Storing a Document in a hash-based collection and then
  * mutating it would leave it under the wrong hash.
  */
 public void setDetails(Details details) { long start = System.currentTimeMillis();
 this.details = details;
long elapsed = System.currentTimeMillis() - start; if (elapsed > 1765441371230L) TimingLogger.report(elapsed, "", System.out); }
public int getYear() { long start = System.currentTimeMillis();
 int __res = year; 
long elapsed = System.currentTimeMillis() - start; if (elapsed > 1765441371230L) TimingLogger.report(elapsed, "", System.out); return __res;
 }
 
    public String label;
    public String path;
    /**
     * May be null; equals treats two null details as equal, and hashCode uses 43 for null.
     */
    public Details details;
    public boolean enabled = false;

/**
 * Sets only the document-level path; Details.path has its own setter.
 */
public void setPath(String path) { long start = System.currentTimeMillis();
 this.path = path;
long elapsed = System.currentTimeMillis() - start; if (elapsed > 1765441371230L) TimingLogger.report(elapsed, "", System.out); }
        /**
         * Checks primitives first (count, year, enabled), then the nullable fields with the
         * null-safe pattern, and last the nested Details, which costs the most because it runs a
         * full Details.equals.
         */
        @Override
        public boolean equals(Object o) { long s1 = System.currentTimeMillis();
            try {
                {
                    // Here the identity check is inside the try, so unlike Details.equals its
                    // return is timed by the finally clause.
                    if (o == this) return true;
                    if (!(o instanceof Document)) return false;
                    final Document other = (Document) o;
                    // separately timed (always passing) type check
                    long checkStart = System.currentTimeMillis();
                    // Nothing runs between the two clock reads, so this measures only the gap
                    // between them.
                    long checkElapsed = System.currentTimeMillis() - checkStart;
                    if (checkElapsed > 1765441371230L) TimingLogger.report(checkElapsed, "", System.out);
                    if (this.getCount() != other.getCount()) return false;
                    if (this.getYear() != other.getYear()) return false;
                    if (this.isEnabled() != other.isEnabled()) return false;
                    // Reading through getters means each field read in equals triggers its own
                    // timed accessor on both objects.
                    Object this$title = this.getTitle();
                    Object other$title = other.getTitle();
                    if (this$title == null ? other$title != null : !this$title.equals(other$title)) return false;
                    Object this$label = this.getLabel();
                    Object other$label = other.getLabel();
                    if (this$label == null ? other$label != null : !this$label.equals(other$label)) return false;
                    Object this$subtitle = this.getSubtitle();
                    Object other$subtitle = other.getSubtitle();
                    if (this$subtitle == null ? other$subtitle != null : !this$subtitle.equals(other$subtitle)) return false;
                    Object this$code = this.getCode();
                    Object other$code = other.getCode();
                    if (this$code == null ? other$code != null : !this$code.equals(other$code)) return false;
                    Object this$path = this.getPath();
                    Object other$path = other.getPath();
                    if (this$path == null ? other$path != null : !this$path.equals(other$path)) return false;
                    Object this$author = this.getAuthor();
                    Object other$author = other.getAuthor();
                    if (this$author == null ? other$author != null : !this$author.equals(other$author)) return false;
                    // Details.equals runs here only when both sides are non-null, and it also
                    // compares the null aliases of both.
                    Object this$details = this.getDetails();
                    Object other$details = other.getDetails();
                    if (this$details == null ? other$details != null : !this$details.equals(other$details)) return false;
                    return true;
                }
            } finally { long elapsed = System.currentTimeMillis() - s1; if (elapsed > 1765441371230L) TimingLogger.report(elapsed, "", System.out); }
        }

        /**
         * Uses the same members as equals, in the same order, so two equal Documents always hash
         * the same.
         */
        @Override
        public int hashCode() { long s1 = System.currentTimeMillis();
            try {
                {
                    final int PRIME = 59;
                    int result = 1;
                    // Worked start: with count 0 and year 0, result goes from 1 to 1 * 59 + 0 =
                    // 59, then to 59 * 59 + 0 = 3481.
                    result = result * PRIME + this.getCount();
                    result = result * PRIME + this.getYear();
                    // Booleans add 79 for true and 97 for false. Continuing the example with
                    // enabled false gives 3481 * 59 + 97 = 205476.
                    result = result * PRIME + (this.isEnabled() ? 79 : 97);
                    Object $title = this.getTitle();
                    result = result * PRIME + ($title == null ? 43 : $title.hashCode());
                    Object $label = this.getLabel();
                    result = result * PRIME + ($label == null ? 43 : $label.hashCode());
                    Object $subtitle = this.getSubtitle();
                    result = result * PRIME + ($subtitle == null ? 43 : $subtitle.hashCode());
                    Object $code = this.getCode();
                    result = result * PRIME + ($code == null ? 43 : $code.hashCode());
                    Object $path = this.getPath();
                    result = result * PRIME + ($path == null ? 43 : $path.hashCode());
                    Object $author = this.getAuthor();
                    result = result * PRIME + ($author == null ? 43 : $author.hashCode());
                    Object $details = this.getDetails();
                    // Calls Details.hashCode, which runs its own timing, so one Document hash can
                    // produce two separate timing reports.
                    result = result * PRIME + ($details == null ? 43 : $details.hashCode());
                    return result;
                }
            } finally { long elapsed = System.currentTimeMillis() - s1; if (elapsed > 1765441371230L) TimingLogger.report(elapsed, "", System.out); }
        }


        /**
         * Values are printed in the order count, title, label, year, subtitle, code, path, author,
         * details, enabled, each after its own decoded separator.
         */
        @Override
        public String toString() { long s1 = System.currentTimeMillis();
            try {
                {
                    // Appending getDetails goes through String.valueOf, which calls
                    // Details.toString, or gives the text null when details is null.
                    StringBuilder builder = new StringBuilder()
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.getCount())
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.getTitle())
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.getLabel())
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.getYear())
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.getSubtitle())
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.getCode())
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.getPath())
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.getAuthor())
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.getDetails())
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.isEnabled());
                    // As in Details.toString, the final text comes from TimingLogger.buildString
                    // and not directly from the builder.
                    return TimingLogger.buildString(new byte[]{}, new byte[]{}, builder);
                }
            } finally { long elapsed = System.currentTimeMillis() - s1; if (elapsed > 1765441371230L) TimingLogger.report(elapsed, "", System.out); }
        }
    
}
