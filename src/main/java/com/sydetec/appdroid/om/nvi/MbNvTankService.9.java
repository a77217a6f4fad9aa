package com.sydetec.appdroid.om.nvi;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Persistent entity holding a long run of Boolean and String properties, mostly paired by numeric
 * suffix: completedN with commentN. The class also takes part in the MbNvModelVisitor visiting
 * scheme through IVisitable.
 */
public class MbNvTankService extends MbEntity<MbNvTankService> implements IVisitable<MbNvModelVisitor> {

    /**
     * The bottom fields are declared first here, but their position in the exported map comes from
     * the order of the put calls in writeToMap, not from declaration order.
     */
    private String bottom;
    private String bottom1;
    private String bottom2;
    private String bottom3;
    /**
     * completed and comment form the unsuffixed first pair. Each later pair shares one suffix
     * number, and writeToMap emits them as adjacent keys: the Boolean first, then the String.
     */
    private Boolean completed;
    private String comment;
    private Boolean completed1;
    private String comment1;
    private Boolean completed2;
    private String comment2;
    private Boolean completed3;
    private String comment3;
    private Boolean completed4;
    private String comment4;
    private Boolean completed5;
    private String comment5;
    private Boolean completed6;
    private String comment6;
    private Boolean completed7;
    private String comment7;
    private String comment8;
    private String comment9;
    private Boolean completed10;
    private String comment10;
    private Boolean completed11;
    private String comment11;
    private Boolean completed12;
    private String comment12;
    private Boolean completed13;
    private String comment13;
    private Boolean completed14;
    private String comment14;
    private Boolean completed15;
    private String comment15;
    private Boolean completed16;
    private String comment16;
    private Boolean completed17;
    private String comment17;
    private Boolean completed18;
    private String comment18;
    private Boolean completed19;
    private String comment19;
    private Boolean completed20;
    private String comment20;
    private Boolean completed21;
    private String comment21;
    private Boolean completed22;
    private String comment22;
    private Boolean completed23;
    private String comment23;
    private Boolean completed24;
    private String comment24;
    private Boolean completed25;
    private String comment25;
    private Boolean completed26;
    private String comment26;
    private Boolean completed27;
    private String comment27;
    private Boolean completed28;
    private String comment28;
    private Boolean completed29;
    private String comment29;
    private Boolean completed30;
    private String comment30;
    private Boolean completed31;
    private String comment31;
    private Boolean completed32;
    private String comment32;
    private Boolean completed33;
    private String comment33;
    private Boolean completed34;
    private String comment34;
    private Boolean completed35;
    private String comment35;
    private Boolean completed36;
    private String comment36;
    private Boolean completed37;
    private String comment37;
    private Boolean completed38;
    private String comment38;
    private Boolean completed39;
    private String comment39;
    private Boolean completed40;
    private String comment40;
    private Boolean completed41;
    private String comment41;
    private Boolean completed42;
    private String comment42;
    private Boolean completed43;
    private String comment43;
    private Boolean completed44;
    private String comment44;
    private Boolean completed45;
    private String comment45;
    private Boolean completed46;
    private String comment46;
    private Boolean completed47;
    private String comment47;
    private Boolean completed48;
    private String comment48;
    private Boolean completed49;
    private String comment49;
    private Boolean completed50;
    private String comment50;
    private Boolean completed51;
    private String comment51;
    private Boolean completed52;
    private String comment52;
    private Boolean completed53;
    private String comment53;
    private Boolean completed54;
    private String comment54;
    private Boolean completed55;
    private String comment55;
    private Boolean completed56;
    private String comment56;
    private Boolean completed57;
    private String comment57;
    private Boolean completed58;
    private String comment58;
    private Boolean completed59;
    private String comment59;
    private Boolean completed60;
    private String comment60;
    private Boolean completed61;
    private String comment61;
    private Boolean completed62;
    private String comment62;
    private Boolean completed63;
    private String comment63;
    private Boolean completed64;
    private String comment64;
    private Boolean completed65;
    private String comment65;
    private Boolean completed66;
    private String comment66;
    private Boolean completed67;
    private String comment67;
    private Boolean completed68;
    private String comment68;
    private Boolean completed69;
    private String comment69;
    private Boolean completed70;
    private String comment70;
    private Boolean completed71;
    private String comment71;
    private Boolean completed72;
    private String comment72;
    private Boolean completed73;
    private String comment73;
    private String comment74;
    private String comment75;
    private String comment76;
    private String comment77;
    private String comment78;
    private String comment79;
    private String comment80;
    private String comment81;
    private String comment82;
    private String comment83;
    private String comment84;
    private String comment85;
    private String comment86;
    private String comment87;
    private String comment88;
    private String comment89;
    private String comment90;
    private String comment91;
    private String comment92;
    private String comment93;
    private String comment94;
    private String comment95;
    private String comment96;
    private String comment97;
    private String comment98;
    private String comment99;
    /**
     * Pairing resumes at suffix 100 and runs through 118. The keys written for these fields match
     * their names exactly.
     */
    private Boolean completed100;
    private String comment100;
    private Boolean completed101;
    private String comment101;
    private Boolean completed102;
    private String comment102;
    private Boolean completed103;
    private String comment103;
    private Boolean completed104;
    private String comment104;
    private Boolean completed105;
    private String comment105;
    private Boolean completed106;
    private String comment106;
    private Boolean completed107;
    private String comment107;
    private Boolean completed108;
    private String comment108;
    private Boolean completed109;
    private String comment109;
    private Boolean completed110;
    private String comment110;
    private Boolean completed111;
    private String comment111;
    private Boolean completed112;
    private String comment112;
    private Boolean completed113;
    private String comment113;
    private Boolean completed114;
    private String comment114;
    private Boolean completed115;
    private String comment115;
    private Boolean completed116;
    private String comment116;
    private Boolean completed117;
    private String comment117;
    private Boolean completed118;
    private String comment118;


    /**
     * A new LinkedHashMap is built on every call, so the caller owns the result and may change it
     * without touching this entity. Iteration follows insertion order: superclass entries first,
     * then the entries added in writeToMap, in call order.
     */
    @Override
    public Map<String,String> toMap(){
        // LinkedHashMap keeps a stable, predictable key order in the exported data. A HashMap
        // would still hold the same entries, but their order could vary.
        LinkedHashMap<String,String> propVal = new LinkedHashMap<String,String>();
        writeToMap(propVal);
        return propVal;
    }

    /**
     * Adds this entity's properties to a map supplied by the caller. Entries already in the map
     * under the same keys are replaced, because Map.put overwrites an existing key. Keys are
     * string literals, so renaming a field does not rename its key. Both have to change together,
     * or readers of the map will look for the old name.
     */
    @Override
    public void writeToMap(Map<String,String> propVal){
        // The superclass entries go in first. If one of the literal keys below also appears among
        // them, the value written here wins because it is put later.
        super.writeToMap(propVal);
        // String properties follow one rule throughout: a null or zero-length value produces no
        // entry at all rather than an empty one. A reader of the map therefore cannot tell null
        // from an empty string, and treats an absent key as "not set". A single space has length 1
        // and is still written.
        if(slNo != null && slNo.length() > 0)propVal.put("slNo",slNo);
        if(yearBuilts != null && yearBuilts.length() > 0)propVal.put("yearBuilts",yearBuilts);
        if(specificGravity != null && specificGravity.length() > 0)propVal.put("specificGravity",specificGravity);
        if(drawingNo != null && drawingNo.length() > 0)propVal.put("drawingNo",drawingNo);
        if(size != null && size.length() > 0)propVal.put("size",size);
        if(design != null && design.length() > 0)propVal.put("design",design);
        if(operating != null && operating.length() > 0)propVal.put("operating",operating);
        if(design1 != null && design1.length() > 0)propVal.put("design1",design1);
        if(operating1 != null && operating1.length() > 0)propVal.put("operating1",operating1);
        if(namePlate != null && namePlate.length() > 0)propVal.put("namePlate",namePlate);
        if(shell != null && shell.length() > 0)propVal.put("shell",shell);
        if(roof != null && roof.length() > 0)propVal.put("roof",roof);
        // Position in the output is set here. For example, bottom comes out after shell and roof
        // even though it is declared before them.
        if(bottom != null && bottom.length() > 0)propVal.put("bottom",bottom);
        if(joinFactor != null && joinFactor.length() > 0)propVal.put("joinFactor",joinFactor);
        if(weldSeamless != null && weldSeamless.length() > 0)propVal.put("weldSeamless",weldSeamless);
        if(roof1 != null && roof1.length() > 0)propVal.put("roof1",roof1);
        if(bottom1 != null && bottom1.length() > 0)propVal.put("bottom1",bottom1);
        if(shell1 != null && shell1.length() > 0)propVal.put("shell1",shell1);
        if(roof2 != null && roof2.length() > 0)propVal.put("roof2",roof2);
        if(bottom2 != null && bottom2.length() > 0)propVal.put("bottom2",bottom2);
        if(shell2 != null && shell2.length() > 0)propVal.put("shell2",shell2);
        if(roof3 != null && roof3.length() > 0)propVal.put("roof3",roof3);
        if(bottom3 != null && bottom3.length() > 0)propVal.put("bottom3",bottom3);
        if(serial != null && serial.length() > 0)propVal.put("serial",serial);
        if(setPressure != null && setPressure.length() > 0)propVal.put("setPressure",setPressure);
        if(repairStamp != null && repairStamp.length() > 0)propVal.put("repairStamp",repairStamp);
        if(otherStamps != null && otherStamps.length() > 0)propVal.put("otherStamps",otherStamps);
        // Boolean properties follow a different rule from Strings: only null is skipped.
        // Boolean.toString writes "true" or "false", so an explicit false still produces an entry.
        // For example, completed = false with comment = "" yields "completed" -> "false" and no
        // "comment" key.
        if(completed != null)propVal.put("completed",completed.toString());
        // Each comment entry comes straight after its matching completed entry, so the pairs stay
        // adjacent in insertion order.
        if(comment != null && comment.length() > 0)propVal.put("comment",comment);
        if(completed1 != null)propVal.put("completed1",completed1.toString());
        if(comment1 != null && comment1.length() > 0)propVal.put("comment1",comment1);
        if(completed2 != null)propVal.put("completed2",completed2.toString());
        if(comment2 != null && comment2.length() > 0)propVal.put("comment2",comment2);
        if(completed3 != null)propVal.put("completed3",completed3.toString());
        if(comment3 != null && comment3.length() > 0)propVal.put("comment3",comment3);
        if(completed4 != null)propVal.put("completed4",completed4.toString());
        if(comment4 != null && comment4.length() > 0)propVal.put("comment4",comment4);
        if(completed5 != null)propVal.put("completed5",completed5.toString());
        if(comment5 != null && comment5.length() > 0)propVal.put("comment5",comment5);
        if(completed6 != null)propVal.put("completed6",completed6.toString());
        if(comment6 != null && comment6.length() > 0)propVal.put("comment6",comment6);
        if(completed7 != null)propVal.put("completed7",completed7.toString());
        if(comment7 != null && comment7.length() > 0)propVal.put("comment7",comment7);
        // completed8 and completed9 are read here under the same null-only rule as the other
        // Booleans. Their keys are placed between comment7 and comment9 in the output order.
        if(completed8 != null)propVal.put("completed8",completed8.toString());
        if(comment8 != null && comment8.length() > 0)propVal.put("comment8",comment8);
        if(completed9 != null)propVal.put("completed9",completed9.toString());
        if(comment9 != null && comment9.length() > 0)propVal.put("comment9",comment9);
        if(completed10 != null)propVal.put("completed10",completed10.toString());
        if(comment10 != null && comment10.length() > 0)propVal.put("comment10",comment10);
        if(completed11 != null)propVal.put("completed11",completed11.toString());
        if(comment11 != null && comment11.length() > 0)propVal.put("comment11",comment11);
        if(completed12 != null)propVal.put("completed12",completed12.toString());
        if(comment12 != null && comment12.length() > 0)propVal.put("comment12",comment12);
        if(completed13 != null)propVal.put("completed13",completed13.toString());
        if(comment13 != null && comment13.length() > 0)propVal.put("comment13",comment13);
        if(completed14 != null)propVal.put("completed14",completed14.toString());
        if(comment14 != null && comment14.length() > 0)propVal.put("comment14",comment14);
        if(completed15 != null)propVal.put("completed15",completed15.toString());
        if(comment15 != null && comment15.length() > 0)propVal.put("comment15",comment15);
        if(completed16 != null)propVal.put("completed16",completed16.toString());
        if(comment16 != null && comment16.length() > 0)propVal.put("comment16",comment16);
        if(completed17 != null)propVal.put("completed17",completed17.toString());
        if(comment17 != null && comment17.length() > 0)propVal.put("comment17",comment17);
        if(completed18 != null)propVal.put("completed18",completed18.toString());
        if(comment18 != null && comment18.length() > 0)propVal.put("comment18",comment18);
        if(completed19 != null)propVal.put("completed19",completed19.toString());
        if(comment19 != null && comment19.length() > 0)propVal.put("comment19",comment19);
        if(completed20 != null)propVal.put("completed20",completed20.toString());
        if(comment20 != null && comment20.length() > 0)propVal.put("comment20",comment20);
        if(completed21 != null)propVal.put("completed21",completed21.toString());
        if(comment21 != null && comment21.length() > 0)propVal.put("comment21",comment21);
        if(completed22 != null)propVal.put("completed22",completed22.toString());
        if(comment22 != null && comment22.length() > 0)propVal.put("comment22",comment22);
        if(completed23 != null)propVal.put("completed23",completed23.toString());
        if(comment23 != null && comment23.length() > 0)propVal.put("comment23",comment23);
        if(completed24 != null)propVal.put("completed24",completed24.toString());
        if(comment24 != null && comment24.length() > 0)propVal.put("comment24",comment24);
        if(completed25 != null)propVal.put("completed25",completed25.toString());
        if(comment25 != null && comment25.length() > 0)propVal.put("comment25",comment25);
        if(completed26 != null)propVal.put("completed26",completed26.toString());
        if(comment26 != null && comment26.length() > 0)propVal.put("comment26",comment26);
        if(completed27 != null)propVal.put("completed27",completed27.toString());
        if(comment27 != null && comment27.length() > 0)propVal.put("comment27",comment27);
        if(completed28 != null)propVal.put("completed28",completed28.toString());
        if(comment28 != null && comment28.length() > 0)propVal.put("comment28",comment28);
        if(completed29 != null)propVal.put("completed29",completed29.toString());
        if(comment29 != null && comment29.length() > 0)propVal.put("comment29",comment29);
        if(completed30 != null)propVal.put("completed30",completed30.toString());
        if(comment30 != null && comment30.length() > 0)propVal.put("comment30",comment30);
        if(completed31 != null)propVal.put("completed31",completed31.toString());
        if(comment31 != null && comment31.length() > 0)propVal.put("comment31",comment31);
        if(completed32 != null)propVal.put("completed32",completed32.toString());
        if(comment32 != null && comment32.length() > 0)propVal.put("comment32",comment32);
        if(completed33 != null)propVal.put("completed33",completed33.toString());
        if(comment33 != null && comment33.length() > 0)propVal.put("comment33",comment33);
        if(completed34 != null)propVal.put("completed34",completed34.toString());
        if(comment34 != null && comment34.length() > 0)propVal.put("comment34",comment34);
        if(completed35 != null)propVal.put("completed35",completed35.toString());
        if(comment35 != null && comment35.length() > 0)propVal.put("comment35",comment35);
        if(completed36 != null)propVal.put("completed36",completed36.toString());
        if(comment36 != null && comment36.length() > 0)propVal.put("comment36",comment36);
        if(completed37 != null)propVal.put("completed37",completed37.toString());
        if(comment37 != null && comment37.length() > 0)propVal.put("comment37",comment37);
        if(completed38 != null)propVal.put("completed38",completed38.toString());
        if(comment38 != null && comment38.length() > 0)propVal.put("comment38",comment38);
        if(completed39 != null)propVal.put("completed39",completed39.toString());
        if(comment39 != null && comment39.length() > 0)propVal.put("comment39",comment39);
        if(completed40 != null)propVal.put("completed40",completed40.toString());
        if(comment40 != null && comment40.length() > 0)propVal.put("comment40",comment40);
        if(completed41 != null)propVal.put("completed41",completed41.toString());
        if(comment41 != null && comment41.length() > 0)propVal.put("comment41",comment41);
        if(completed42 != null)propVal.put("completed42",completed42.toString());
        if(comment42 != null && comment42.length() > 0)propVal.put("comment42",comment42);
        if(completed43 != null)propVal.put("completed43",completed43.toString());
        if(comment43 != null && comment43.length() > 0)propVal.put("comment43",comment43);
        if(completed44 != null)propVal.put("completed44",completed44.toString());
        if(comment44 != null && comment44.length() > 0)propVal.put("comment44",comment44);
        if(completed45 != null)propVal.put("completed45",completed45.toString());
        if(comment45 != null && comment45.length() > 0)propVal.put("comment45",comment45);
        if(completed46 != null)propVal.put("completed46",completed46.toString());
        if(comment46 != null && comment46.length() > 0)propVal.put("comment46",comment46);
        if(completed47 != null)propVal.put("completed47",completed47.toString());
        if(comment47 != null && comment47.length() > 0)propVal.put("comment47",comment47);
        if(completed48 != null)propVal.put("completed48",completed48.toString());
        if(comment48 != null && comment48.length() > 0)propVal.put("comment48",comment48);
        if(completed49 != null)propVal.put("completed49",completed49.toString());
        if(comment49 != null && comment49.length() > 0)propVal.put("comment49",comment49);
        if(completed50 != null)propVal.put("completed50",completed50.toString());
        if(comment50 != null && comment50.length() > 0)propVal.put("comment50",comment50);
        if(completed51 != null)propVal.put("completed51",completed51.toString());
        if(comment51 != null && comment51.length() > 0)propVal.put("comment51",comment51);
        if(completed52 != null)propVal.put("completed52",completed52.toString());
        if(comment52 != null && comment52.length() > 0)propVal.put("comment52",comment52);
        if(completed53 != null)propVal.put("completed53",completed53.toString());
        if(comment53 != null && comment53.length() > 0)propVal.put("comment53",comment53);
        if(completed54 != null)propVal.put("completed54",completed54.toString());
        if(comment54 != null && comment54.length() > 0)propVal.put("comment54",comment54);
        if(completed55 != null)propVal.put("completed55",completed55.toString());
        if(comment55 != null && comment55.length() > 0)propVal.put("comment55",comment55);
        if(completed56 != null)propVal.put("completed56",completed56.toString());
        if(comment56 != null && comment56.length() > 0)propVal.put("comment56",comment56);
        if(completed57 != null)propVal.put("completed57",completed57.toString());
        if(comment57 != null && comment57.length() > 0)propVal.put("comment57",comment57);
        if(completed58 != null)propVal.put("completed58",completed58.toString());
        if(comment58 != null && comment58.length() > 0)propVal.put("comment58",comment58);
        if(completed59 != null)propVal.put("completed59",completed59.toString());
        if(comment59 != null && comment59.length() > 0)propVal.put("comment59",comment59);
        if(completed60 != null)propVal.put("completed60",completed60.toString());
        if(comment60 != null && comment60.length() > 0)propVal.put("comment60",comment60);
        if(completed61 != null)propVal.put("completed61",completed61.toString());
        if(comment61 != null && comment61.length() > 0)propVal.put("comment61",comment61);
        if(completed62 != null)propVal.put("completed62",completed62.toString());
        if(comment62 != null && comment62.length() > 0)propVal.put("comment62",comment62);
        if(completed63 != null)propVal.put("completed63",completed63.toString());
        if(comment63 != null && comment63.length() > 0)propVal.put("comment63",comment63);
        if(completed64 != null)propVal.put("completed64",completed64.toString());
        if(comment64 != null && comment64.length() > 0)propVal.put("comment64",comment64);
        if(completed65 != null)propVal.put("completed65",completed65.toString());
        if(comment65 != null && comment65.length() > 0)propVal.put("comment65",comment65);
        if(completed66 != null)propVal.put("completed66",completed66.toString());
        if(comment66 != null && comment66.length() > 0)propVal.put("comment66",comment66);
        if(completed67 != null)propVal.put("completed67",completed67.toString());
        if(comment67 != null && comment67.length() > 0)propVal.put("comment67",comment67);
        if(completed68 != null)propVal.put("completed68",completed68.toString());
        if(comment68 != null && comment68.length() > 0)propVal.put("comment68",comment68);
        if(completed69 != null)propVal.put("completed69",completed69.toString());
        if(comment69 != null && comment69.length() > 0)propVal.put("comment69",comment69);
        if(completed70 != null)propVal.put("completed70",completed70.toString());
        if(comment70 != null && comment70.length() > 0)propVal.put("comment70",comment70);
        if(completed71 != null)propVal.put("completed71",completed71.toString());
        if(comment71 != null && comment71.length() > 0)propVal.put("comment71",comment71);
        if(completed72 != null)propVal.put("completed72",completed72.toString());
        if(comment72 != null && comment72.length() > 0)propVal.put("comment72",comment72);
        if(completed73 != null)propVal.put("completed73",completed73.toString());
        if(comment73 != null && comment73.length() > 0)propVal.put("comment73",comment73);
        // From suffix 74 through 99 the same pattern continues: a Boolean entry if non-null, then
        // a String entry if non-empty. The suffix order matches the numeric order, so keys come
        // out in ascending suffix order.
        if(completed74 != null)propVal.put("completed74",completed74.toString());
        if(comment74 != null && comment74.length() > 0)propVal.put("comment74",comment74);
        if(completed75 != null)propVal.put("completed75",completed75.toString());
        if(comment75 != null && comment75.length() > 0)propVal.put("comment75",comment75);
        if(completed76 != null)propVal.put("completed76",completed76.toString());
        if(comment76 != null && comment76.length() > 0)propVal.put("comment76",comment76);
        if(completed77 != null)propVal.put("completed77",completed77.toString());
        if(comment77 != null && comment77.length() > 0)propVal.put("comment77",comment77);
        if(completed78 != null)propVal.put("completed78",completed78.toString());
        if(comment78 != null && comment78.length() > 0)propVal.put("comment78",comment78);
        if(completed79 != null)propVal.put("completed79",completed79.toString());
        if(comment79 != null && comment79.length() > 0)propVal.put("comment79",comment79);
        if(completed80 != null)propVal.put("completed80",completed80.toString());
        if(comment80 != null && comment80.length() > 0)propVal.put("comment80",comment80);
        if(completed81 != null)propVal.put("completed81",completed81.toString());
        if(comment81 != null && comment81.length() > 0)propVal.put("comment81",comment81);
        if(completed82 != null)propVal.put("completed82",completed82.toString());
        if(comment82 != null && comment82.length() > 0)propVal.put("comment82",comment82);
        if(completed83 != null)propVal.put("completed83",completed83.toString());
        if(comment83 != null && comment83.length() > 0)propVal.put("comment83",comment83);
        if(completed84 != null)propVal.put("completed84",completed84.toString());
        if(comment84 != null && comment84.length() > 0)propVal.put("comment84",comment84);
        if(completed85 != null)propVal.put("completed85",completed85.toString());
        if(comment85 != null && comment85.length() > 0)propVal.put("comment85",comment85);
        if(completed86 != null)propVal.put("completed86",completed86.toString());
        if(comment86 != null && comment86.length() > 0)propVal.put("comment86",comment86);
        if(completed87 != null)propVal.put("completed87",completed87.toString());
        if(comment87 != null && comment87.length() > 0)propVal.put("comment87",comment87);
        if(completed88 != null)propVal.put("completed88",completed88.toString());
        if(comment88 != null && comment88.length() > 0)propVal.put("comment88",comment88);
        if(completed89 != null)propVal.put("completed89",completed89.toString());
        if(comment89 != null && comment89.length() > 0)propVal.put("comment89",comment89);
        if(completed90 != null)propVal.put("completed90",completed90.toString());
        if(comment90 != null && comment90.length() > 0)propVal.put("comment90",comment90);
        if(completed91 != null)propVal.put("completed91",completed91.toString());
        if(comment91 != null && comment91.length() > 0)propVal.put("comment91",comment91);
        if(completed92 != null)propVal.put("completed92",completed92.toString());
        if(comment92 != null && comment92.length() > 0)propVal.put("comment92",comment92);
        if(completed93 != null)propVal.put("completed93",completed93.toString());
        if(comment93 != null && comment93.length() > 0)propVal.put("comment93",comment93);
        if(completed94 != null)propVal.put("completed94",completed94.toString());
        if(comment94 != null && comment94.length() > 0)propVal.put("comment94",comment94);
        if(completed95 != null)propVal.put("completed95",completed95.toString());
        if(comment95 != null && comment95.length() > 0)propVal.put("comment95",comment95);
        if(completed96 != null)propVal.put("completed96",completed96.toString());
        if(comment96 != null && comment96.length() > 0)propVal.put("comment96",comment96);
        if(completed97 != null)propVal.put("completed97",completed97.toString());
        if(comment97 != null && comment97.length() > 0)propVal.put("comment97",comment97);
        if(completed98 != null)propVal.put("completed98",completed98.toString());
        if(comment98 != null && comment98.length() > 0)propVal.put("comment98",comment98);
        if(completed99 != null)propVal.put("completed99",completed99.toString());
        if(comment99 != null && comment99.length() > 0)propVal.put("comment99",comment99);
        // From here the pairs again match fields declared in this class. Every put below stays
        // guarded, so a null field never reaches toString and cannot throw.
        if(completed100 != null)propVal.put("completed100",completed100.toString());
        if(comment100 != null && comment100.length() > 0)propVal.put("comment100",comment100);
        if(completed101 != null)propVal.put("completed101",completed101.toString());
        if(comment101 != null && comment101.length() > 0)propVal.put("comment101",comment101);
        if(completed102 != null)propVal.put("completed102",completed102.toString());
        if(comment102 != null && comment102.length() > 0)propVal.put("comment102",comment102);
        if(completed103 != null)propVal.put("completed103",completed103.toString());
        if(comment103 != null && comment103.length() > 0)propVal.put("comment103",comment103);
        if(completed104 != null)propVal.put("completed104",completed104.toString());
        if(comment104 != null && comment104.length() > 0)propVal.put("comment104",comment104);
        if(completed105 != null)propVal.put("completed105",completed105.toString());
        if(comment105 != null && comment105.length() > 0)propVal.put("comment105",comment105);
        if(completed106 != null)propVal.put("completed106",completed106.toString());
        if(comment106 != null && comment106.length() > 0)propVal.put("comment106",comment106);
        if(completed107 != null)propVal.put("completed107",completed107.toString());
        if(comment107 != null && comment107.length() > 0)propVal.put("comment107",comment107);
        if(completed108 != null)propVal.put("completed108",completed108.toString());
        if(comment108 != null && comment108.length() > 0)propVal.put("comment108",comment108);
        if(completed109 != null)propVal.put("completed109",completed109.toString());
        if(comment109 != null && comment109.length() > 0)propVal.put("comment109",comment109);
        if(completed110 != null)propVal.put("completed110",completed110.toString());
        if(comment110 != null && comment110.length() > 0)propVal.put("comment110",comment110);
        if(completed111 != null)propVal.put("completed111",completed111.toString());
        if(comment111 != null && comment111.length() > 0)propVal.put("comment111",comment111);
        if(completed112 != null)propVal.put("completed112",completed112.toString());
        if(comment112 != null && comment112.length() > 0)propVal.put("comment112",comment112);
        if(completed113 != null)propVal.put("completed113",completed113.toString());
        if(comment113 != null && comment113.length() > 0)propVal.put("comment113",comment113);
        if(completed114 != null)propVal.put("completed114",completed114.toString());
        if(comment114 != null && comment114.length() > 0)propVal.put("comment114",comment114);
        if(completed115 != null)propVal.put("completed115",completed115.toString());
        if(comment115 != null && comment115.length() > 0)propVal.put("comment115",comment115);
        if(completed116 != null)propVal.put("completed116",completed116.toString());
        if(comment116 != null && comment116.length() > 0)propVal.put("comment116",comment116);
        if(completed117 != null)propVal.put("completed117",completed117.toString());
        if(comment117 != null && comment117.length() > 0)propVal.put("comment117",comment117);
        // This is the last pair written. A new property appended after it will come out at the end
        // of the map, after every existing key. Inserting it elsewhere shifts the position of the
        // keys that follow.
        if(completed118 != null)propVal.put("completed118",completed118.toString());
        // When the method returns, the map holds only keys whose values were set. An entity with
        // every field null or empty adds nothing beyond what the superclass wrote.
        if(comment118 != null && comment118.length() > 0)propVal.put("comment118",comment118);
    }
}
