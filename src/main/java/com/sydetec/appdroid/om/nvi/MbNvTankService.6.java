package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;

/**
 * Applies to the whole class so that every (V) cast in getAttributeValue compiles without an
 * unchecked warning. Removing it only brings back the warnings; the casts behave the same.
 */
@SuppressWarnings("unchecked")
public class MbNvTankService extends MbEntity<MbNvTankService> implements IVisitable<MbNvModelVisitor> {
    /*
     * Returns the attribute value for the given name, ignoring case. A value
     * found by the base entity is returned first; unknown names give null.
     */
    @Override
    public <V> V getAttributeValue(String name) {
        // The base entity is asked first, so any name it resolves to a non-null value can never
        // reach the branches below. A name here that duplicates a base attribute only takes effect
        // while the base value is null.
        Object value = super.getAttributeValue(name);
        // A null from the base means either that the name is unknown there or that its value is
        // null; both fall through to the local names.
        if (value != null) {
            // The cast is unchecked because V is erased. A caller that asks for the wrong V gets a
            // ClassCastException where it assigns the result, not inside this method.
            return (V)value;
        } else if ("slNo".equalsIgnoreCase(name)) {
            // Each branch compares the whole name with equalsIgnoreCase, so "slno" and "SLNO" both
            // land here. No prefix or partial match is made. A null name never equals any literal,
            // so it passes every branch and ends at the final return.
            return (V)getSlNo();
        } else if ("yearBuilts".equalsIgnoreCase(name)) {
            return (V)getYearBuilts();
        } else if ("specificGravity".equalsIgnoreCase(name)) {
            return (V)getSpecificGravity();
        } else if ("drawingNo".equalsIgnoreCase(name)) {
            return (V)getDrawingNo();
        } else if ("size".equalsIgnoreCase(name)) {
            return (V)getSize();
        } else if ("design".equalsIgnoreCase(name)) {
            // Names must stay distinct when case is ignored. A new branch for "Design" or
            // "DESIGN1" placed after these would never be reached, because the earlier branch
            // always matches first.
            return (V)getDesign();
        } else if ("operating".equalsIgnoreCase(name)) {
            return (V)getOperating();
        } else if ("design1".equalsIgnoreCase(name)) {
            // The digit is part of the key and is not parsed. "design1" maps to its own getter,
            // and a suffix with no branch, such as "design2", finds nothing and returns null.
            return (V)getDesign1();
        } else if ("operating1".equalsIgnoreCase(name)) {
            return (V)getOperating1();
        } else if ("namePlate".equalsIgnoreCase(name)) {
            return (V)getNamePlate();
        } else if ("shell".equalsIgnoreCase(name)) {
            return (V)getShell();
        } else if ("roof".equalsIgnoreCase(name)) {
            return (V)getRoof();
        } else if ("bottom".equalsIgnoreCase(name)) {
            return (V)getBottom();
        } else if ("joinFactor".equalsIgnoreCase(name)) {
            return (V)getJoinFactor();
        } else if ("weldSeamless".equalsIgnoreCase(name)) {
            return (V)getWeldSeamless();
        } else if ("roof1".equalsIgnoreCase(name)) {
            // Only roof has a third variant here. "shell3" has no branch and returns null, while
            // "roof3" and "bottom3" do match.
            return (V)getRoof1();
        } else if ("bottom1".equalsIgnoreCase(name)) {
            return (V)getBottom1();
        } else if ("shell1".equalsIgnoreCase(name)) {
            return (V)getShell1();
        } else if ("roof2".equalsIgnoreCase(name)) {
            return (V)getRoof2();
        } else if ("bottom2".equalsIgnoreCase(name)) {
            return (V)getBottom2();
        } else if ("shell2".equalsIgnoreCase(name)) {
            return (V)getShell2();
        } else if ("roof3".equalsIgnoreCase(name)) {
            return (V)getRoof3();
        } else if ("bottom3".equalsIgnoreCase(name)) {
            return (V)getBottom3();
        } else if ("serial".equalsIgnoreCase(name)) {
            return (V)getSerial();
        } else if ("setPressure".equalsIgnoreCase(name)) {
            // Every key maps to its getter's value unchanged. Any conversion the caller needs
            // depends on the V it asks for.
            return (V)getSetPressure();
        } else if ("repairStamp".equalsIgnoreCase(name)) {
            return (V)getRepairStamp();
        } else if ("otherStamps".equalsIgnoreCase(name)) {
            return (V)getOtherStamps();
        } else if ("completed".equalsIgnoreCase(name)) {
            // From here the keys come in completed/comment pairs: one unnumbered pair, then
            // suffixes 1 through 118. That gives 119 pairs, or 238 branches, between "otherStamps"
            // and "job".
            return (V)getCompleted();
        } else if ("comment".equalsIgnoreCase(name)) {
            return (V)getComment();
        } else if ("completed1".equalsIgnoreCase(name)) {
            // "comment1" and "comment10" are separate keys. Because the match is exact, asking for
            // "comment10" skips this branch and is found further down, and asking for "comment1"
            // never reaches "comment10".
            return (V)getCompleted1();
        } else if ("comment1".equalsIgnoreCase(name)) {
            return (V)getComment1();
        } else if ("completed2".equalsIgnoreCase(name)) {
            return (V)getCompleted2();
        } else if ("comment2".equalsIgnoreCase(name)) {
            return (V)getComment2();
        } else if ("completed3".equalsIgnoreCase(name)) {
            return (V)getCompleted3();
        } else if ("comment3".equalsIgnoreCase(name)) {
            return (V)getComment3();
        } else if ("completed4".equalsIgnoreCase(name)) {
            return (V)getCompleted4();
        } else if ("comment4".equalsIgnoreCase(name)) {
            return (V)getComment4();
        } else if ("completed5".equalsIgnoreCase(name)) {
            return (V)getCompleted5();
        } else if ("comment5".equalsIgnoreCase(name)) {
            return (V)getComment5();
        } else if ("completed6".equalsIgnoreCase(name)) {
            return (V)getCompleted6();
        } else if ("comment6".equalsIgnoreCase(name)) {
            return (V)getComment6();
        } else if ("completed7".equalsIgnoreCase(name)) {
            return (V)getCompleted7();
        } else if ("comment7".equalsIgnoreCase(name)) {
            return (V)getComment7();
        } else if ("completed8".equalsIgnoreCase(name)) {
            return (V)getCompleted8();
        } else if ("comment8".equalsIgnoreCase(name)) {
            return (V)getComment8();
        } else if ("completed9".equalsIgnoreCase(name)) {
            return (V)getCompleted9();
        } else if ("comment9".equalsIgnoreCase(name)) {
            return (V)getComment9();
        } else if ("completed10".equalsIgnoreCase(name)) {
            return (V)getCompleted10();
        } else if ("comment10".equalsIgnoreCase(name)) {
            return (V)getComment10();
        } else if ("completed11".equalsIgnoreCase(name)) {
            return (V)getCompleted11();
        } else if ("comment11".equalsIgnoreCase(name)) {
            return (V)getComment11();
        } else if ("completed12".equalsIgnoreCase(name)) {
            return (V)getCompleted12();
        } else if ("comment12".equalsIgnoreCase(name)) {
            return (V)getComment12();
        } else if ("completed13".equalsIgnoreCase(name)) {
            return (V)getCompleted13();
        } else if ("comment13".equalsIgnoreCase(name)) {
            return (V)getComment13();
        } else if ("completed14".equalsIgnoreCase(name)) {
            return (V)getCompleted14();
        } else if ("comment14".equalsIgnoreCase(name)) {
            return (V)getComment14();
        } else if ("completed15".equalsIgnoreCase(name)) {
            return (V)getCompleted15();
        } else if ("comment15".equalsIgnoreCase(name)) {
            return (V)getComment15();
        } else if ("completed16".equalsIgnoreCase(name)) {
            return (V)getCompleted16();
        } else if ("comment16".equalsIgnoreCase(name)) {
            return (V)getComment16();
        } else if ("completed17".equalsIgnoreCase(name)) {
            return (V)getCompleted17();
        } else if ("comment17".equalsIgnoreCase(name)) {
            return (V)getComment17();
        } else if ("completed18".equalsIgnoreCase(name)) {
            return (V)getCompleted18();
        } else if ("comment18".equalsIgnoreCase(name)) {
            return (V)getComment18();
        } else if ("completed19".equalsIgnoreCase(name)) {
            return (V)getCompleted19();
        } else if ("comment19".equalsIgnoreCase(name)) {
            return (V)getComment19();
        } else if ("completed20".equalsIgnoreCase(name)) {
            return (V)getCompleted20();
        } else if ("comment20".equalsIgnoreCase(name)) {
            // Each numbered key is checked in ascending order. A lookup for "comment20" first
            // fails every earlier name: 27 fixed names, then the unnumbered pair and pairs 1 to 19
            // (40 comparisons). It matches on the 68th comparison.
            return (V)getComment20();
        } else if ("completed21".equalsIgnoreCase(name)) {
            return (V)getCompleted21();
        } else if ("comment21".equalsIgnoreCase(name)) {
            return (V)getComment21();
        } else if ("completed22".equalsIgnoreCase(name)) {
            return (V)getCompleted22();
        } else if ("comment22".equalsIgnoreCase(name)) {
            return (V)getComment22();
        } else if ("completed23".equalsIgnoreCase(name)) {
            return (V)getCompleted23();
        } else if ("comment23".equalsIgnoreCase(name)) {
            return (V)getComment23();
        } else if ("completed24".equalsIgnoreCase(name)) {
            return (V)getCompleted24();
        } else if ("comment24".equalsIgnoreCase(name)) {
            return (V)getComment24();
        } else if ("completed25".equalsIgnoreCase(name)) {
            return (V)getCompleted25();
        } else if ("comment25".equalsIgnoreCase(name)) {
            return (V)getComment25();
        } else if ("completed26".equalsIgnoreCase(name)) {
            return (V)getCompleted26();
        } else if ("comment26".equalsIgnoreCase(name)) {
            return (V)getComment26();
        } else if ("completed27".equalsIgnoreCase(name)) {
            return (V)getCompleted27();
        } else if ("comment27".equalsIgnoreCase(name)) {
            return (V)getComment27();
        } else if ("completed28".equalsIgnoreCase(name)) {
            return (V)getCompleted28();
        } else if ("comment28".equalsIgnoreCase(name)) {
            return (V)getComment28();
        } else if ("completed29".equalsIgnoreCase(name)) {
            return (V)getCompleted29();
        } else if ("comment29".equalsIgnoreCase(name)) {
            return (V)getComment29();
        } else if ("completed30".equalsIgnoreCase(name)) {
            return (V)getCompleted30();
        } else if ("comment30".equalsIgnoreCase(name)) {
            return (V)getComment30();
        } else if ("completed31".equalsIgnoreCase(name)) {
            return (V)getCompleted31();
        } else if ("comment31".equalsIgnoreCase(name)) {
            return (V)getComment31();
        } else if ("completed32".equalsIgnoreCase(name)) {
            return (V)getCompleted32();
        } else if ("comment32".equalsIgnoreCase(name)) {
            return (V)getComment32();
        } else if ("completed33".equalsIgnoreCase(name)) {
            return (V)getCompleted33();
        } else if ("comment33".equalsIgnoreCase(name)) {
            return (V)getComment33();
        } else if ("completed34".equalsIgnoreCase(name)) {
            return (V)getCompleted34();
        } else if ("comment34".equalsIgnoreCase(name)) {
            return (V)getComment34();
        } else if ("completed35".equalsIgnoreCase(name)) {
            return (V)getCompleted35();
        } else if ("comment35".equalsIgnoreCase(name)) {
            return (V)getComment35();
        } else if ("completed36".equalsIgnoreCase(name)) {
            return (V)getCompleted36();
        } else if ("comment36".equalsIgnoreCase(name)) {
            return (V)getComment36();
        } else if ("completed37".equalsIgnoreCase(name)) {
            return (V)getCompleted37();
        } else if ("comment37".equalsIgnoreCase(name)) {
            return (V)getComment37();
        } else if ("completed38".equalsIgnoreCase(name)) {
            return (V)getCompleted38();
        } else if ("comment38".equalsIgnoreCase(name)) {
            return (V)getComment38();
        } else if ("completed39".equalsIgnoreCase(name)) {
            return (V)getCompleted39();
        } else if ("comment39".equalsIgnoreCase(name)) {
            return (V)getComment39();
        } else if ("completed40".equalsIgnoreCase(name)) {
            return (V)getCompleted40();
        } else if ("comment40".equalsIgnoreCase(name)) {
            return (V)getComment40();
        } else if ("completed41".equalsIgnoreCase(name)) {
            return (V)getCompleted41();
        } else if ("comment41".equalsIgnoreCase(name)) {
            return (V)getComment41();
        } else if ("completed42".equalsIgnoreCase(name)) {
            return (V)getCompleted42();
        } else if ("comment42".equalsIgnoreCase(name)) {
            return (V)getComment42();
        } else if ("completed43".equalsIgnoreCase(name)) {
            return (V)getCompleted43();
        } else if ("comment43".equalsIgnoreCase(name)) {
            return (V)getComment43();
        } else if ("completed44".equalsIgnoreCase(name)) {
            return (V)getCompleted44();
        } else if ("comment44".equalsIgnoreCase(name)) {
            return (V)getComment44();
        } else if ("completed45".equalsIgnoreCase(name)) {
            return (V)getCompleted45();
        } else if ("comment45".equalsIgnoreCase(name)) {
            return (V)getComment45();
        } else if ("completed46".equalsIgnoreCase(name)) {
            return (V)getCompleted46();
        } else if ("comment46".equalsIgnoreCase(name)) {
            return (V)getComment46();
        } else if ("completed47".equalsIgnoreCase(name)) {
            return (V)getCompleted47();
        } else if ("comment47".equalsIgnoreCase(name)) {
            return (V)getComment47();
        } else if ("completed48".equalsIgnoreCase(name)) {
            return (V)getCompleted48();
        } else if ("comment48".equalsIgnoreCase(name)) {
            return (V)getComment48();
        } else if ("completed49".equalsIgnoreCase(name)) {
            return (V)getCompleted49();
        } else if ("comment49".equalsIgnoreCase(name)) {
            return (V)getComment49();
        } else if ("completed50".equalsIgnoreCase(name)) {
            return (V)getCompleted50();
        } else if ("comment50".equalsIgnoreCase(name)) {
            // Cost grows with position, since each miss is a full case-insensitive comparison.
            // "comment50" is the 128th comparison: 27 fixed names plus 100 completed/comment
            // branches before it.
            return (V)getComment50();
        } else if ("completed51".equalsIgnoreCase(name)) {
            return (V)getCompleted51();
        } else if ("comment51".equalsIgnoreCase(name)) {
            return (V)getComment51();
        } else if ("completed52".equalsIgnoreCase(name)) {
            return (V)getCompleted52();
        } else if ("comment52".equalsIgnoreCase(name)) {
            return (V)getComment52();
        } else if ("completed53".equalsIgnoreCase(name)) {
            return (V)getCompleted53();
        } else if ("comment53".equalsIgnoreCase(name)) {
            return (V)getComment53();
        } else if ("completed54".equalsIgnoreCase(name)) {
            return (V)getCompleted54();
        } else if ("comment54".equalsIgnoreCase(name)) {
            return (V)getComment54();
        } else if ("completed55".equalsIgnoreCase(name)) {
            return (V)getCompleted55();
        } else if ("comment55".equalsIgnoreCase(name)) {
            return (V)getComment55();
        } else if ("completed56".equalsIgnoreCase(name)) {
            return (V)getCompleted56();
        } else if ("comment56".equalsIgnoreCase(name)) {
            return (V)getComment56();
        } else if ("completed57".equalsIgnoreCase(name)) {
            return (V)getCompleted57();
        } else if ("comment57".equalsIgnoreCase(name)) {
            return (V)getComment57();
        } else if ("completed58".equalsIgnoreCase(name)) {
            return (V)getCompleted58();
        } else if ("comment58".equalsIgnoreCase(name)) {
            return (V)getComment58();
        } else if ("completed59".equalsIgnoreCase(name)) {
            return (V)getCompleted59();
        } else if ("comment59".equalsIgnoreCase(name)) {
            return (V)getComment59();
        } else if ("completed60".equalsIgnoreCase(name)) {
            return (V)getCompleted60();
        } else if ("comment60".equalsIgnoreCase(name)) {
            return (V)getComment60();
        } else if ("completed61".equalsIgnoreCase(name)) {
            return (V)getCompleted61();
        } else if ("comment61".equalsIgnoreCase(name)) {
            return (V)getComment61();
        } else if ("completed62".equalsIgnoreCase(name)) {
            return (V)getCompleted62();
        } else if ("comment62".equalsIgnoreCase(name)) {
            return (V)getComment62();
        } else if ("completed63".equalsIgnoreCase(name)) {
            return (V)getCompleted63();
        } else if ("comment63".equalsIgnoreCase(name)) {
            return (V)getComment63();
        } else if ("completed64".equalsIgnoreCase(name)) {
            return (V)getCompleted64();
        } else if ("comment64".equalsIgnoreCase(name)) {
            return (V)getComment64();
        } else if ("completed65".equalsIgnoreCase(name)) {
            return (V)getCompleted65();
        } else if ("comment65".equalsIgnoreCase(name)) {
            return (V)getComment65();
        } else if ("completed66".equalsIgnoreCase(name)) {
            return (V)getCompleted66();
        } else if ("comment66".equalsIgnoreCase(name)) {
            return (V)getComment66();
        } else if ("completed67".equalsIgnoreCase(name)) {
            return (V)getCompleted67();
        } else if ("comment67".equalsIgnoreCase(name)) {
            return (V)getComment67();
        } else if ("completed68".equalsIgnoreCase(name)) {
            return (V)getCompleted68();
        } else if ("comment68".equalsIgnoreCase(name)) {
            return (V)getComment68();
        } else if ("completed69".equalsIgnoreCase(name)) {
            return (V)getCompleted69();
        } else if ("comment69".equalsIgnoreCase(name)) {
            return (V)getComment69();
        } else if ("completed70".equalsIgnoreCase(name)) {
            return (V)getCompleted70();
        } else if ("comment70".equalsIgnoreCase(name)) {
            return (V)getComment70();
        } else if ("completed71".equalsIgnoreCase(name)) {
            return (V)getCompleted71();
        } else if ("comment71".equalsIgnoreCase(name)) {
            return (V)getComment71();
        } else if ("completed72".equalsIgnoreCase(name)) {
            return (V)getCompleted72();
        } else if ("comment72".equalsIgnoreCase(name)) {
            return (V)getComment72();
        } else if ("completed73".equalsIgnoreCase(name)) {
            return (V)getCompleted73();
        } else if ("comment73".equalsIgnoreCase(name)) {
            return (V)getComment73();
        } else if ("completed74".equalsIgnoreCase(name)) {
            return (V)getCompleted74();
        } else if ("comment74".equalsIgnoreCase(name)) {
            return (V)getComment74();
        } else if ("completed75".equalsIgnoreCase(name)) {
            return (V)getCompleted75();
        } else if ("comment75".equalsIgnoreCase(name)) {
            return (V)getComment75();
        } else if ("completed76".equalsIgnoreCase(name)) {
            return (V)getCompleted76();
        } else if ("comment76".equalsIgnoreCase(name)) {
            return (V)getComment76();
        } else if ("completed77".equalsIgnoreCase(name)) {
            return (V)getCompleted77();
        } else if ("comment77".equalsIgnoreCase(name)) {
            return (V)getComment77();
        } else if ("completed78".equalsIgnoreCase(name)) {
            return (V)getCompleted78();
        } else if ("comment78".equalsIgnoreCase(name)) {
            return (V)getComment78();
        } else if ("completed79".equalsIgnoreCase(name)) {
            return (V)getCompleted79();
        } else if ("comment79".equalsIgnoreCase(name)) {
            return (V)getComment79();
        } else if ("completed80".equalsIgnoreCase(name)) {
            return (V)getCompleted80();
        } else if ("comment80".equalsIgnoreCase(name)) {
            return (V)getComment80();
        } else if ("completed81".equalsIgnoreCase(name)) {
            return (V)getCompleted81();
        } else if ("comment81".equalsIgnoreCase(name)) {
            return (V)getComment81();
        } else if ("completed82".equalsIgnoreCase(name)) {
            return (V)getCompleted82();
        } else if ("comment82".equalsIgnoreCase(name)) {
            return (V)getComment82();
        } else if ("completed83".equalsIgnoreCase(name)) {
            return (V)getCompleted83();
        } else if ("comment83".equalsIgnoreCase(name)) {
            return (V)getComment83();
        } else if ("completed84".equalsIgnoreCase(name)) {
            return (V)getCompleted84();
        } else if ("comment84".equalsIgnoreCase(name)) {
            return (V)getComment84();
        } else if ("completed85".equalsIgnoreCase(name)) {
            return (V)getCompleted85();
        } else if ("comment85".equalsIgnoreCase(name)) {
            return (V)getComment85();
        } else if ("completed86".equalsIgnoreCase(name)) {
            return (V)getCompleted86();
        } else if ("comment86".equalsIgnoreCase(name)) {
            return (V)getComment86();
        } else if ("completed87".equalsIgnoreCase(name)) {
            return (V)getCompleted87();
        } else if ("comment87".equalsIgnoreCase(name)) {
            return (V)getComment87();
        } else if ("completed88".equalsIgnoreCase(name)) {
            return (V)getCompleted88();
        } else if ("comment88".equalsIgnoreCase(name)) {
            return (V)getComment88();
        } else if ("completed89".equalsIgnoreCase(name)) {
            return (V)getCompleted89();
        } else if ("comment89".equalsIgnoreCase(name)) {
            return (V)getComment89();
        } else if ("completed90".equalsIgnoreCase(name)) {
            return (V)getCompleted90();
        } else if ("comment90".equalsIgnoreCase(name)) {
            return (V)getComment90();
        } else if ("completed91".equalsIgnoreCase(name)) {
            return (V)getCompleted91();
        } else if ("comment91".equalsIgnoreCase(name)) {
            return (V)getComment91();
        } else if ("completed92".equalsIgnoreCase(name)) {
            return (V)getCompleted92();
        } else if ("comment92".equalsIgnoreCase(name)) {
            return (V)getComment92();
        } else if ("completed93".equalsIgnoreCase(name)) {
            return (V)getCompleted93();
        } else if ("comment93".equalsIgnoreCase(name)) {
            return (V)getComment93();
        } else if ("completed94".equalsIgnoreCase(name)) {
            return (V)getCompleted94();
        } else if ("comment94".equalsIgnoreCase(name)) {
            return (V)getComment94();
        } else if ("completed95".equalsIgnoreCase(name)) {
            return (V)getCompleted95();
        } else if ("comment95".equalsIgnoreCase(name)) {
            return (V)getComment95();
        } else if ("completed96".equalsIgnoreCase(name)) {
            return (V)getCompleted96();
        } else if ("comment96".equalsIgnoreCase(name)) {
            return (V)getComment96();
        } else if ("completed97".equalsIgnoreCase(name)) {
            return (V)getCompleted97();
        } else if ("comment97".equalsIgnoreCase(name)) {
            return (V)getComment97();
        } else if ("completed98".equalsIgnoreCase(name)) {
            return (V)getCompleted98();
        } else if ("comment98".equalsIgnoreCase(name)) {
            return (V)getComment98();
        } else if ("completed99".equalsIgnoreCase(name)) {
            return (V)getCompleted99();
        } else if ("comment99".equalsIgnoreCase(name)) {
            // Later pairs are reached only after all earlier ones fail. "comment99" is matched on
            // the 226th comparison.
            return (V)getComment99();
        } else if ("completed100".equalsIgnoreCase(name)) {
            return (V)getCompleted100();
        } else if ("comment100".equalsIgnoreCase(name)) {
            return (V)getComment100();
        } else if ("completed101".equalsIgnoreCase(name)) {
            return (V)getCompleted101();
        } else if ("comment101".equalsIgnoreCase(name)) {
            return (V)getComment101();
        } else if ("completed102".equalsIgnoreCase(name)) {
            return (V)getCompleted102();
        } else if ("comment102".equalsIgnoreCase(name)) {
            return (V)getComment102();
        } else if ("completed103".equalsIgnoreCase(name)) {
            return (V)getCompleted103();
        } else if ("comment103".equalsIgnoreCase(name)) {
            return (V)getComment103();
        } else if ("completed104".equalsIgnoreCase(name)) {
            return (V)getCompleted104();
        } else if ("comment104".equalsIgnoreCase(name)) {
            return (V)getComment104();
        } else if ("completed105".equalsIgnoreCase(name)) {
            return (V)getCompleted105();
        } else if ("comment105".equalsIgnoreCase(name)) {
            return (V)getComment105();
        } else if ("completed106".equalsIgnoreCase(name)) {
            return (V)getCompleted106();
        } else if ("comment106".equalsIgnoreCase(name)) {
            return (V)getComment106();
        } else if ("completed107".equalsIgnoreCase(name)) {
            return (V)getCompleted107();
        } else if ("comment107".equalsIgnoreCase(name)) {
            return (V)getComment107();
        } else if ("completed108".equalsIgnoreCase(name)) {
            return (V)getCompleted108();
        } else if ("comment108".equalsIgnoreCase(name)) {
            return (V)getComment108();
        } else if ("completed109".equalsIgnoreCase(name)) {
            return (V)getCompleted109();
        } else if ("comment109".equalsIgnoreCase(name)) {
            return (V)getComment109();
        } else if ("completed110".equalsIgnoreCase(name)) {
            return (V)getCompleted110();
        } else if ("comment110".equalsIgnoreCase(name)) {
            return (V)getComment110();
        } else if ("completed111".equalsIgnoreCase(name)) {
            return (V)getCompleted111();
        } else if ("comment111".equalsIgnoreCase(name)) {
            return (V)getComment111();
        } else if ("completed112".equalsIgnoreCase(name)) {
            return (V)getCompleted112();
        } else if ("comment112".equalsIgnoreCase(name)) {
            return (V)getComment112();
        } else if ("completed113".equalsIgnoreCase(name)) {
            return (V)getCompleted113();
        } else if ("comment113".equalsIgnoreCase(name)) {
            return (V)getComment113();
        } else if ("completed114".equalsIgnoreCase(name)) {
            return (V)getCompleted114();
        } else if ("comment114".equalsIgnoreCase(name)) {
            return (V)getComment114();
        } else if ("completed115".equalsIgnoreCase(name)) {
            return (V)getCompleted115();
        } else if ("comment115".equalsIgnoreCase(name)) {
            return (V)getComment115();
        } else if ("completed116".equalsIgnoreCase(name)) {
            return (V)getCompleted116();
        } else if ("comment116".equalsIgnoreCase(name)) {
            return (V)getComment116();
        } else if ("completed117".equalsIgnoreCase(name)) {
            return (V)getCompleted117();
        } else if ("comment117".equalsIgnoreCase(name)) {
            return (V)getComment117();
        } else if ("completed118".equalsIgnoreCase(name)) {
            return (V)getCompleted118();
        } else if ("comment118".equalsIgnoreCase(name)) {
            // This is the last numbered key. Suffixes above 118, such as "comment119", have no
            // branch and return null instead of failing.
            return (V)getComment118();
        } else if ("job".equalsIgnoreCase(name)) {
            // "job" is checked last, after 27 fixed names and 238 completed/comment branches, so
            // it matches on the 266th comparison. It is also what every unknown name costs before
            // the null return. Moving a frequently used key earlier changes only speed, not
            // results, as long as the keys stay unique when case is ignored.
            return (V)getJob();
        }
        // This is reached for a null name, for any name not listed above, and when the base
        // returned null for a name that none of these branches match. Callers cannot tell an
        // unknown name apart from a known attribute whose value is null.
        return null;
    }
}
