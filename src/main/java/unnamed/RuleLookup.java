/*
 * Resolves rules from the catalog returned by ConfigProvider.getCatalog() and turns a matched
 * group's sections into Candidate objects. findRule picks a group either by priority (category 5)
 * or by name, and isMatched and findCandidate both call it, run applyRule on any group found, and
 * then inspect its sections. findCandidate picks a section by tag and by whether the value falls
 * in that section's half-open range, and findRange then picks a sample inside the chosen section.
 * The shared engine field is created lazily under the class lock and used to start downloads for
 * groups that have no sections.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

public class RuleLookup {
    /**
     * Shared registry, filled on first use inside applyRule while holding the RuleLookup class
     * lock.
     */
    public static ListenerRegistry4 engine;

    /**
     * Decoded once at class load, and used by findCandidate as the fallback tag.
     */
    public static final String defaultKey = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Returns true only when a group was found and it has at least one section; a group with no
     * sections still triggers applyRule but yields false.
     */
    public static boolean isMatched(int category, String keyword, int priority) {

        long a2 = System.currentTimeMillis();


        Catalog.Group2 group = findRule(category, ConfigProvider.getCatalog(), keyword, priority);

        if (group != null) {
            applyRule(group);
        }
        boolean flag = hasSubRules(group);

        if (System.currentTimeMillis() - a2 > 1765441377736L) {
            TimingLogger.log(System.currentTimeMillis() - a2, "", System.out);
        }
        return flag;


    }

    /**
     * Starts a download only for groups whose section list is null or empty; groups that already
     * have sections pass through with no effect besides timing.
     */
    public static void applyRule(Catalog.Group2 group) {
        long a1 = System.currentTimeMillis();
        if (group.getSections() == null || group.getSections().size() == 0) {

            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            group.getName();
            StringDecoder2.decode(new byte[]{}, new byte[]{});

            ListenerRegistry4 registry;
            // The lock makes sure only one registry is fetched and stored even when several
            // threads reach this point together.
            synchronized (RuleLookup.class) {
                long a = System.currentTimeMillis();
                if (engine == null) {
                    engine = ListenerRegistry4.getInstance();
                }
                registry = engine;
                long a2 = System.currentTimeMillis();
                if (a2 - a > 1765441377736L)
                    System.out.println((a2 - a) + "");
            }

            String name = group.getName();
            String label = group.getLabel();
            long a2 = System.currentTimeMillis();
            // The callback gets the same registry, name and label, so the result can be tied back
            // to this group.
            registry.handler.download(name, label, new AdResultCallback2(registry, name, label));
            if (System.currentTimeMillis() - a2 > 1765441377524L)
                TimingLogger.log(System.currentTimeMillis() - a2, "", System.out);

        }
        if (System.currentTimeMillis() - a1 > 1765441377736L) {
            TimingLogger.log(System.currentTimeMillis() - a1, "", System.out);
        }
    }

    /**
     * The label comes from the data argument and the scale from the matched value, while minValue
     * is left at 0.0 and source and fallback stay null.
     */
    public static RuleLookup.Candidate buildCandidate(String data, String keyword, Catalog.Section section, double confidence) {
        long a = System.currentTimeMillis();
        RuleLookup.Candidate candidate = new RuleLookup.Candidate();
        candidate.label = data;
        String destKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
        // A keyword equal to the decoded key is swapped for a second decoded value; any other
        // keyword is kept as the target.
        candidate.target = destKey.equals(keyword) ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : keyword;
        candidate.parent = section;
        candidate.scale = confidence;
        if (System.currentTimeMillis() - a > 1765441377736L) {
            TimingLogger.log(System.currentTimeMillis() - a, "", System.out);
        }
        return candidate;

    }

    /**
     * Returns null when no group matches, when the group has no sections, or when no section's
     * range contains the value.
     */
    public static Candidate findCandidate(int category, @Nullable String keyword, int priority, double value, final String targetKey) {
        long a = System.currentTimeMillis();

        @Nullable
        Catalog.Group2 matchedGroup = findRule(category, ConfigProvider.getCatalog(), keyword, priority);

        if (matchedGroup != null) {
            applyRule(matchedGroup);
        }

        // The original targetKey, not the substituted tag, is what ends up in the candidate's
        // target.
        String tag = targetKey;
        if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(targetKey)) {
            tag = defaultKey;
        }
        Candidate candidate = null;
        boolean parsed = false;

        if (hasSubRules(matchedGroup)) {
            for (final Catalog.Section section : matchedGroup.getSections()) {
                if (section.getTags() == null || section.getTags().size() <= 0)
                    continue;
                if (section.getTags().contains(tag)) {
                    // Once any section carries the tag, the default-tag pass is skipped, so a
                    // tagged section whose range misses the value yields null instead of falling
                    // back.
                    parsed = true;
                    if (isInRange(value, section.getSize(), section.getLevel())) {
                        candidate = buildCandidate(matchedGroup.getName(), targetKey, section, value);
                        break;
                    }
                }
            }

            // Fallback pass: the first section tagged with defaultKey whose range holds the value
            // wins.
            if (!parsed) {
                for (final Catalog.Section section2 : matchedGroup.getSections()) {
                    if (section2.getTags() == null || section2.getTags().size() <= 0) {
                        continue;
                    }
                    if (section2.getTags().contains(defaultKey) && isInRange(value, section2.getSize(), section2.getLevel())) {
                        candidate = buildCandidate(matchedGroup.getName(), targetKey, section2, value);

                        break;
                    }
                }
            }
        }


        if (System.currentTimeMillis() - a > 1765441377736L) {
            TimingLogger.log(System.currentTimeMillis() - a, "", System.out);
        }
        return candidate;
    }

    /**
     * Tests a half-open range whose bounds may arrive in either order, for example isInRange(5, 8,
     * 2) gives lower 2 and upper 8 and returns true, while a value of 8 returns false.
     */
    public static boolean isInRange(double variable, double confidence, double shift) {
        final long a = System.currentTimeMillis();
        final double lower = Math.min(confidence, shift);
        confidence = Math.max(confidence, shift);

        shift = variable;
        boolean flag;
        // A NaN value fails both comparisons, so it is never in range.
        if (variable >= lower && shift < confidence) {
            flag = true;
        } else {
            flag = false;
        }
        if (System.currentTimeMillis() - a > 1765441377736L) {
            TimingLogger.log(System.currentTimeMillis() - a, "", System.out);
        }
        return flag;
    }

    /**
     * Picks the first catalog group that matches, returning null when the catalog or its group
     * list is missing or nothing matches.
     */
    @Nullable
    public static Catalog.Group2 findRule(final int category, final Catalog configObject, @Nullable String ruleName, int confidence) {
        final long a = System.currentTimeMillis();
        long a1 = System.currentTimeMillis();

        // Priorities outside 1 to 6 and 8 become -1, so for example 7 only matches a group whose
        // priority is -1.
        if (confidence != 1 && confidence != 2 && confidence != 3 && confidence != 4 && confidence != 5 && confidence != 6 && confidence != 8) {
            confidence = -1;
            if (System.currentTimeMillis() - a1 > 1765441377736L) {
                TimingLogger.log(System.currentTimeMillis() - a1, "", System.out);
            }
        } else {
            if (System.currentTimeMillis() - a1 > 1765441377736L) {
                TimingLogger.log(System.currentTimeMillis() - a1, "", System.out);
            }
        }

        Catalog.Group2 group;
        // Category 5 matches on priority and ignores ruleName, while every other category matches
        // on group name and ignores the priority.
        if (category == 5) {
            if (configObject != null && configObject.getGroups() != null && configObject.getGroups().size() > 0) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                for (final Catalog.Group2 eachGroup : configObject.getGroups()) {
                    if (confidence == eachGroup.getPriority()) {
                        group = eachGroup;
                        if (System.currentTimeMillis() - a > 1765441377736L) {
                            TimingLogger.log(System.currentTimeMillis() - a, "", System.out);
                        }
                        return group;
                    }
                }
                group = null;
                if (System.currentTimeMillis() - a > 1765441377736L) {
                    TimingLogger.log(System.currentTimeMillis() - a, "", System.out);
                }
                return group;
            } else {
                group = null;
                if (System.currentTimeMillis() - a > 1765441377736L) {
                    TimingLogger.log(System.currentTimeMillis() - a, "", System.out);
                }
                return group;
            }
        } else {
            // A null or empty ruleName yields null without scanning the groups.
            if (!TextUtils.isEmpty(ruleName) && configObject != null && configObject.getGroups() != null) {
                for (final Catalog.Group2 eachGroup : configObject.getGroups()) {
                    if (ruleName.equals(eachGroup.getName())) {
                        group = eachGroup;
                        if (System.currentTimeMillis() - a > 1765441377736L) {
                            TimingLogger.log(System.currentTimeMillis() - a, "", System.out);
                        }
                        return group;
                    }
                }
                group = null;
                if (System.currentTimeMillis() - a > 1765441377736L) {
                    TimingLogger.log(System.currentTimeMillis() - a, "", System.out);
                }
                return group;
            } else {
                group = null;
                if (System.currentTimeMillis() - a > 1765441377736L) {
                    TimingLogger.log(System.currentTimeMillis() - a, "", System.out);
                }
                return group;
            }
        }
    }

    /**
     * Both sample bounds are shifted by the candidate's scale, so with scale 0.5, row 1 and column
     * 3 the accepted range is [1.5, 3.5).
     */
    @Nullable
    public static Catalog.Sample findRange(final double n, final Candidate candidate) {
        long a = System.currentTimeMillis();

        final double scale = candidate.scale;
        Catalog.Sample s = null;
        // A negative n, or a candidate with no parent section, returns null; candidates from
        // Candidate.create have no parent, so they always return null here.
        if (candidate.parent != null && candidate.parent.getSamples() != null && n >= 0.0) {
            for (final Catalog.Sample sample : candidate.parent.getSamples()) {
                // The first sample whose shifted range holds n wins, so the sample order decides
                // overlaps.
                if (isInRange(n, sample.getRow() + scale, sample.getColumn() + scale)) {
                    s = sample;
                    break;
                }
            }
        }

        if (System.currentTimeMillis() - a > 1765441377736L) {
            TimingLogger.log(System.currentTimeMillis() - a, "", System.out);
        }
        return s;

    }

    /**
     * True only for a non-null group with a non-null, non-empty section list.
     */
    public static boolean hasSubRules(Catalog.Group2 group) {
        long s = System.currentTimeMillis();
        boolean flag = true;
        if (group == null || group.getSections() == null || group.getSections().size() <= 0) {
            flag = false;
        }

        if (System.currentTimeMillis() - s > 1765441377736L) {
            TimingLogger.log(System.currentTimeMillis() - s, "", System.out);
        }
        return flag;
    }

    /**
     * Result of a lookup: parent is the section that matched, and scale is the value that selected
     * it, which findRange later adds to each sample's bounds.
     */
    public static final class Candidate {
        public double scale;
        public double minValue;
        public String target;
        public String source;
        public String fallback;
        public Catalog.Section parent;
        public String label;

        /**
         * Puts the same target into target, source and fallback, and leaves parent null.
         */
        public static Candidate create(final String label, final double scale, final double minValue, final String target) {
            long a = System.currentTimeMillis();
            Candidate candidate = new Candidate();
            candidate.label = label;
            candidate.minValue = minValue;
            candidate.source = target;
            candidate.fallback = target;
            candidate.target = target;
            candidate.scale = scale;

            if (System.currentTimeMillis() - a > 1765441377736L) {
                TimingLogger.log(System.currentTimeMillis() - a, "", System.out);
            }
            return candidate;
        }
    }
}
