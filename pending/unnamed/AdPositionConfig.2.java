package unnamed;

import java.util.List;

import org.json.JSONObject;

// This file holds one section of a larger class: its fields and its equals comparison.
// The accessors and canRetry that equals calls are declared in the other sections.
public class AdPositionConfig extends ResultRecord {
    /**
     * Every field is public and mutable, and equals reads the current state. A write between two
     * calls can change the result for the same pair of instances.
     */
    public int retryCount;
    public Boolean flagBoolA;
    public long counterLongA;
    public boolean flagBoolB;
    public String textA;
    public int countIntA;
    public String textC;
    public String payload;
    public long counterLongB;
    public double amountDouble;
    public String priority;
    public String level;
    public int countInt;
    public String alias;
    public String textH;
    public String textB;
    public long counterLongC;
    public String region;
    public int channel;
    public String textD;
    public String summary;
    public String name2;
    public double amountDoubleB;
    public String textE;
    public Long boxedLongA;
    public String hostName;
    public String caption;
    public String description;
    public String textF;
    public int countIntC;
    public int countIntD;
    public boolean flagBoolC;
    public String label;
    public String textG;
    public int countIntE;
    public String label2;
    public String textV;
    public String textI;
    public String rating;
    public String textY;
    public Boolean boxedBoolA;
    public long attempts;
    public int countIntF;
    @Deprecated
    public String textJ;
    public String textK;
    public Double boxedDoubleA;
    public String location;
    public List<String> listA;
    public int countIntG;
    public int countIntH;
    public int countIntI;
    public String note2;
    public double amountDoubleC;
    public boolean flagBoolE;
    public int countIntJ;
    public Boolean flag;
    public String textL;
    public boolean flagBoolF;
    public JSONObject jsonA;
    public List<String> listB;
    public String kind;
    public String textAF;
    public String tagline;
    public int countIntK;
    public String source2;
    public boolean flagBoolG;
    public int countIntL;
    public String hint;
    public Double boxedDoubleB;
    public long counterLongE;
    public String note3;
    public String nickname;
    public boolean active;
    public double amountDoubleD;
    public String label3;
    public String path;
    public String textM;
    public long counterLongF;
    public int budget;
    public boolean flagBoolH;
    public String textAO;
    public Double boxedDoubleC;
    public int countIntN;
    public String slot;
    /**
     * These three start at -1.0 rather than the default 0.0, so a newly built instance holds -1.0
     * in each until it is assigned.
     */
    public double threshold = -1.0;
    public double delay = -1.0;
    public double threshold2 = -1.0;
    public int countIntO = 0;

    @Override
    public boolean equals(Object o) {
        // This is wall-clock time, so a clock adjustment during the call can make the elapsed
        // value negative or inflated. A negative value never exceeds the threshold, so it is never
        // printed.
        long startTime = System.currentTimeMillis();
        
        // Identity returns true before canRetry or super.equals is consulted, so an instance
        // always equals itself.
        if (o == this) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            // Each exit repeats the same measure-and-maybe-print step. A new early return must
            // copy it, or that path goes unmeasured. printElapsed runs only when the elapsed
            // milliseconds are strictly greater than this literal. It is passed the suffix "ms)"
            // and System.out.
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return true;
        }
        // A null argument fails instanceof and returns false here. So does any object that is
        // neither this class nor a subclass of it.
        if (!(o instanceof AdPositionConfig)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        
        // The cast cannot fail, because the instanceof test above has passed.
        AdPositionConfig that = (AdPositionConfig) o;
        // The argument's own canRetry is asked, with this as its argument, before any value is
        // read. The call runs on the argument's runtime class. If it returns false, the result is
        // false no matter how the fields compare.
        if (!that.canRetry(this)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        // The ResultRecord part must match as well. This runs after the type test, so super.equals
        // only receives an AdPositionConfig here.
        if(!super.equals(o)){
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        // From here on, each check returns false on the first mismatch. A later accessor is called
        // only when every earlier value matched, so one that throws or has side effects does so
        // only on that path. The direct comparisons come before the null-safe object comparisons,
        // and reordering them changes which accessors run for a given pair.
        if (getCountIntO() != that.getCountIntO()){
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        
        if (getTicks() != that.getTicks()) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        
        if (getPages() != that.getPages()){
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        if (getCapacity() != that.getCapacity()) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        if (getCount3() != that.getCount3()){
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        if (getCount4() != that.getCount4()) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        if (getTextAR() != that.getTextAR()) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        // Double.compare, unlike ==, makes NaN equal to NaN and treats 0.0 and -0.0 as different.
        // For example, two instances both holding NaN here pass, while 0.0 against -0.0 returns
        // false.
        if (Double.compare(getPrimaryRatio(), that.getPrimaryRatio()) != 0) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        if (Double.compare(getRatio(), that.getRatio()) != 0){
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        if (getAmountDoubleD() != that.getAmountDoubleD()){
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        if (getTextY() != that.getTextY()){
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        if (getBudget() != that.getBudget()) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        if (getDeadline() != that.getDeadline()){
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        if (getSpan() != that.getSpan()){
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        if (getCountIntG() != that.getCountIntG()){
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        
        if (Double.compare(getTextC(), that.getTextC()) != 0){
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        if (Double.compare(getRatio3(), that.getRatio3()) != 0) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        if (getAttempts() != that.getAttempts()){
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        if (getMaxDepth() != that.getMaxDepth()){
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        if (getPageSize() != that.getPageSize()) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        if (getRatioDoubleD() != that.getRatioDoubleD()) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        if (Double.compare(getFactor(), that.getFactor()) != 0) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        if (Double.compare(getMinValue(), that.getMinValue()) != 0){
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        if (getBoxedDoubleB() != that.getBoxedDoubleB()) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        if (getJsonA() != that.getJsonA()) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        if (getTextAX() != that.getTextAX()){
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        if (getTextAY() != that.getTextAY()) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        if (getTextAZ() != that.getTextAZ()) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        if (getIndex() != that.getIndex()) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        if (getCountIntI() != that.getCountIntI()) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        if (getOffset2() != that.getOffset2()){
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        if (getTextBD() != that.getTextBD()){
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        if (getTextBE() != that.getTextBE()){
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        if (getAmountDoubleB() != that.getAmountDoubleB()){
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        if (getTextBF() != that.getTextBF()){
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        if (getTextBG() != that.getTextBG()) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        if (getTextBH() != that.getTextBH()) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        if (getCount2() != that.getCount2()) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        if (Double.compare(getScale(), that.getScale()) != 0){
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        if (Double.compare(getCountIntK(), that.getCountIntK()) != 0) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        if (getSlot() != that.getSlot()) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        if (getBatchSize() != that.getBatchSize()) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        if (getExtent() != that.getExtent()){
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        if (getOffset() != that.getOffset()) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        
        if (getLevel() != that.getLevel()) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        if (Double.compare(getFactor2(), that.getFactor2()) != 0){
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        
        if (getPriority() != that.getPriority()) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }

        // Each value below is compared null-safely. Both null counts as equal, exactly one null
        // returns false, and otherwise the value's own equals decides. For a Long, equals also
        // needs a Long of the same value, so null and 0L differ.
        Long ownTextAF = getTextAF();
        Long otherTextAF = that.getTextAF();
        if (ownTextAF == null ? otherTextAF != null : !ownTextAF.equals(otherTextAF)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        // Double.equals follows the same rule as Double.compare: NaN equals NaN and 0.0 differs
        // from -0.0. A null Double never equals 0.0.
        Double ownCountIntC = getCountIntC();
        Double otherCountIntC = that.getCountIntC();
        if (ownCountIntC == null ? otherCountIntC != null : !ownCountIntC.equals(otherCountIntC)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        // A null Boolean and Boolean.FALSE are distinct here, so null never equals an explicit
        // false.
        Boolean ownFlag = getFlag();
        Boolean otherFlag = that.getFlag();
        if (ownFlag == null ? otherFlag != null : !ownFlag.equals(otherFlag)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        Boolean ownActive = getActive();
        Boolean otherActive = that.getActive();
        if (ownActive == null ? otherActive != null : !ownActive.equals(otherActive)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        Boolean ownTextA = getTextA();
        Boolean otherTextA = that.getTextA();
        if (ownTextA == null ? otherTextA != null : !ownTextA.equals(otherTextA)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        Double ownCounterLongE = getCounterLongE();
        Double otherCounterLongE = that.getCounterLongE();
        if (ownCounterLongE == null ? otherCounterLongE != null : !ownCounterLongE.equals(otherCounterLongE)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        Boolean ownListA = getListA();
        Boolean otherListA = that.getListA();
        if (ownListA == null ? otherListA != null : !ownListA.equals(otherListA)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        Double ownRating = getRating();
        Double otherRating = that.getRating();
        if (ownRating == null ? otherRating != null : !ownRating.equals(otherRating)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        // String equals is exact and case-sensitive, so "a" and "A" differ. A null string never
        // equals a non-null string of any length.
        String ownSource = getSource();
        String otherSource = that.getSource();
        if (ownSource == null ? otherSource != null : !ownSource.equals(otherSource)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownBoxedDoubleA = getBoxedDoubleA();
        String otherBoxedDoubleA = that.getBoxedDoubleA();
        if (ownBoxedDoubleA == null ? otherBoxedDoubleA != null : !ownBoxedDoubleA.equals(otherBoxedDoubleA)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownNote = getNote();
        String otherNote = that.getNote();
        if (ownNote == null ? otherNote != null : !ownNote.equals(otherNote)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownAddress = getAddress();
        String otherAddress = that.getAddress();
        if (ownAddress == null ? otherAddress != null : !ownAddress.equals(otherAddress)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownTagline = getTagline();
        String otherTagline = that.getTagline();
        if (ownTagline == null ? otherTagline != null : !ownTagline.equals(otherTagline)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownHint = getHint();
        String otherHint = that.getHint();
        if (ownHint == null ? otherHint != null : !ownHint.equals(otherHint)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownExcerpt = getExcerpt();
        String otherExcerpt = that.getExcerpt();
        if (ownExcerpt == null ? otherExcerpt != null : !ownExcerpt.equals(otherExcerpt)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownKind = getKind();
        String otherKind = that.getKind();
        if (ownKind == null ? otherKind != null : !ownKind.equals(otherKind)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            // From this check on, the threshold literal is one larger than in the checks above,
            // and it rises again further down. Each exit carries its own literal, so changing the
            // threshold means editing every one of them.
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownTitle = getTitle();
        String otherTitle = that.getTitle();
        if (ownTitle == null ? otherTitle != null : !ownTitle.equals(otherTitle)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownUnit = getUnit();
        String otherUnit = that.getUnit();
        if (ownUnit == null ? otherUnit != null : !ownUnit.equals(otherUnit)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownCountIntH = getCountIntH();
        String otherCountIntH = that.getCountIntH();
        if (ownCountIntH == null ? otherCountIntH != null : !ownCountIntH.equals(otherCountIntH)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownPrefix = getPrefix();
        String otherPrefix = that.getPrefix();
        if (ownPrefix == null ? otherPrefix != null : !ownPrefix.equals(otherPrefix)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownNote3 = getNote3();
        String otherNote3 = that.getNote3();
        if (ownNote3 == null ? otherNote3 != null : !ownNote3.equals(otherNote3)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownTextV = getTextV();
        String otherTextV = that.getTextV();
        if (ownTextV == null ? otherTextV != null : !ownTextV.equals(otherTextV)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownCounterLongC = getCounterLongC();
        String otherCounterLongC = that.getCounterLongC();
        if (ownCounterLongC == null ? otherCounterLongC != null : !ownCounterLongC.equals(otherCounterLongC)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownCounterLongA = getCounterLongA();
        String otherCounterLongA = that.getCounterLongA();
        if (ownCounterLongA == null ? otherCounterLongA != null : !ownCounterLongA.equals(otherCounterLongA)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownAmountDoubleC = getAmountDoubleC();
        String otherAmountDoubleC = that.getAmountDoubleC();
        if (ownAmountDoubleC == null ? otherAmountDoubleC != null : !ownAmountDoubleC.equals(otherAmountDoubleC)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownAmountDouble = getAmountDouble();
        String otherAmountDouble = that.getAmountDouble();
        if (ownAmountDouble == null ? otherAmountDouble != null : !ownAmountDouble.equals(otherAmountDouble)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownNote2 = getNote2();
        String otherNote2 = that.getNote2();
        if (ownNote2 == null ? otherNote2 != null : !ownNote2.equals(otherNote2)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownBoxedLongA = getBoxedLongA();
        String otherBoxedLongA = that.getBoxedLongA();
        if (ownBoxedLongA == null ? otherBoxedLongA != null : !ownBoxedLongA.equals(otherBoxedLongA)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownAlias = getAlias();
        String otherAlias = that.getAlias();
        if (ownAlias == null ? otherAlias != null : !ownAlias.equals(otherAlias)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownSource2 = getSource2();
        String otherSource2 = that.getSource2();
        if (ownSource2 == null ? otherSource2 != null : !ownSource2.equals(otherSource2)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownCaption = getCaption();
        String otherCaption = that.getCaption();
        if (ownCaption == null ? otherCaption != null : !ownCaption.equals(otherCaption)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownHostName = getHostName();
        String otherHostName = that.getHostName();
        if (ownHostName == null ? otherHostName != null : !ownHostName.equals(otherHostName)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownHeader = getHeader();
        String otherHeader = that.getHeader();
        if (ownHeader == null ? otherHeader != null : !ownHeader.equals(otherHeader)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownLabel2 = getLabel2();
        String otherLabel2 = that.getLabel2();
        if (ownLabel2 == null ? otherLabel2 != null : !ownLabel2.equals(otherLabel2)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownPath = getPath();
        String otherPath = that.getPath();
        if (ownPath == null ? otherPath != null : !ownPath.equals(otherPath)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownCode2 = getCode2();
        String otherCode2 = that.getCode2();
        if (ownCode2 == null ? otherCode2 != null : !ownCode2.equals(otherCode2)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownBody2 = getBody2();
        String otherBody2 = that.getBody2();
        if (ownBody2 == null ? otherBody2 != null : !ownBody2.equals(otherBody2)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownRatioDoubleA = getRatioDoubleA();
        String otherRatioDoubleA = that.getRatioDoubleA();
        if (ownRatioDoubleA == null ? otherRatioDoubleA != null : !ownRatioDoubleA.equals(otherRatioDoubleA)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownCounterLongF = getCounterLongF();
        String otherCounterLongF = that.getCounterLongF();
        if (ownCounterLongF == null ? otherCounterLongF != null : !ownCounterLongF.equals(otherCounterLongF)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownCounterLongB = getCounterLongB();
        String otherCounterLongB = that.getCounterLongB();
        if (ownCounterLongB == null ? otherCounterLongB != null : !ownCounterLongB.equals(otherCounterLongB)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownSummary = getSummary();
        String otherSummary = that.getSummary();
        if (ownSummary == null ? otherSummary != null : !ownSummary.equals(otherSummary)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownName2 = getName2();
        String otherName2 = that.getName2();
        if (ownName2 == null ? otherName2 != null : !ownName2.equals(otherName2)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownTextAO = getTextAO();
        String otherTextAO = that.getTextAO();
        if (ownTextAO == null ? otherTextAO != null : !ownTextAO.equals(otherTextAO)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownCountIntN = getCountIntN();
        String otherCountIntN = that.getCountIntN();
        if (ownCountIntN == null ? otherCountIntN != null : !ownCountIntN.equals(otherCountIntN)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownCaption2 = getCaption2();
        String otherCaption2 = that.getCaption2();
        if (ownCaption2 == null ? otherCaption2 != null : !ownCaption2.equals(otherCaption2)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownNickname = getNickname();
        String otherNickname = that.getNickname();
        if (ownNickname == null ? otherNickname != null : !ownNickname.equals(otherNickname)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownCountInt = getCountInt();
        String otherCountInt = that.getCountInt();
        if (ownCountInt == null ? otherCountInt != null : !ownCountInt.equals(otherCountInt)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownLegacyName = getLegacyName();
        String otherLegacyName = that.getLegacyName();
        if (ownLegacyName == null ? otherLegacyName != null : !ownLegacyName.equals(otherLegacyName)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownCountIntJ = getCountIntJ();
        String otherCountIntJ = that.getCountIntJ();
        if (ownCountIntJ == null ? otherCountIntJ != null : !ownCountIntJ.equals(otherCountIntJ)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        JSONObject ownPayload = getPayload();
        JSONObject otherPayload = that.getPayload();
        if (ownPayload == null ? otherPayload != null : !ownPayload.equals(otherPayload)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownLabel3 = getLabel3();
        String otherLabel3 = that.getLabel3();
        if (ownLabel3 == null ? otherLabel3 != null : !ownLabel3.equals(otherLabel3)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownDescription = getDescription();
        String otherDescription = that.getDescription();
        if (ownDescription == null ? otherDescription != null : !ownDescription.equals(otherDescription)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownBody = getBody();
        String otherBody = that.getBody();
        if (ownBody == null ? otherBody != null : !ownBody.equals(otherBody)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownChannel = getChannel();
        String otherChannel = that.getChannel();
        if (ownChannel == null ? otherChannel != null : !ownChannel.equals(otherChannel)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        // List equality is element by element and depends on order, so ["x", "y"] and ["y", "x"]
        // are unequal. A null list does not equal an empty one.
        List<String> ownTags = getTags();
        List<String> otherTags = that.getTags();
        if (ownTags == null ? otherTags != null : !ownTags.equals(otherTags)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        List<String> ownFlagBoolA = getFlagBoolA();
        List<String> otherFlagBoolA = that.getFlagBoolA();
        if (ownFlagBoolA == null ? otherFlagBoolA != null : !ownFlagBoolA.equals(otherFlagBoolA)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownHostName2 = getHostName2();
        String otherHostName2 = that.getHostName2();
        if (ownHostName2 == null ? otherHostName2 != null : !ownHostName2.equals(otherHostName2)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377764L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownLocation = getLocation();
        String otherLocation = that.getLocation();
        if (ownLocation == null ? otherLocation != null : !ownLocation.equals(otherLocation)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377764L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownRegion = getRegion();
        String otherRegion = that.getRegion();
        if (ownRegion == null ? otherRegion != null : !ownRegion.equals(otherRegion)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377764L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownTextH = getTextH();
        String otherTextH = that.getTextH();
        if (ownTextH == null ? otherTextH != null : !ownTextH.equals(otherTextH)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377764L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownCountIntL = getCountIntL();
        String otherCountIntL = that.getCountIntL();
        if (ownCountIntL == null ? otherCountIntL != null : !ownCountIntL.equals(otherCountIntL)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377764L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownCountIntD = getCountIntD();
        String otherCountIntD = that.getCountIntD();
        if (ownCountIntD == null ? otherCountIntD != null : !ownCountIntD.equals(otherCountIntD)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377764L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownLabel = getLabel();
        String otherLabel = that.getLabel();
        if (ownLabel == null ? otherLabel != null : !ownLabel.equals(otherLabel)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377764L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownCountIntE = getCountIntE();
        String otherCountIntE = that.getCountIntE();
        if (ownCountIntE == null ? otherCountIntE != null : !ownCountIntE.equals(otherCountIntE)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377764L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownTextBJ = getTextBJ();
        String otherTextBJ = that.getTextBJ();
        if (ownTextBJ == null ? otherTextBJ != null : !ownTextBJ.equals(otherTextBJ)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377764L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownBoxedDoubleC = getBoxedDoubleC();
        String otherBoxedDoubleC = that.getBoxedDoubleC();
        if (ownBoxedDoubleC == null ? otherBoxedDoubleC != null : !ownBoxedDoubleC.equals(otherBoxedDoubleC)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377764L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        // Reaching this line means every compared value matched. The success path runs the same
        // timing step as the failure exits.
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1765441377764L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
        return true;
    }
}
