package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;
import java.util.Map;

/**
 * Entity for one tank record whose attributes are described by name and type in collectAttrNames
 * and flagged as set through markAttrSet. It also accepts an MbNvModelVisitor through IVisitable.
 */
public class MbNvTankService extends MbEntity<MbNvTankService> implements IVisitable<MbNvModelVisitor>{
    /**
     * Calls super first so inherited attribute names are collected before this class adds its own.
     * A key put here that the superclass also registered would replace the superclass type in the
     * map.
     */
    @Override protected void  collectAttrNames(Map<String, Class<?>> map) { 
    	super.collectAttrNames(map);
    	// Every descriptive field is registered as String, including ones that read like numbers
    	// or years, so no numeric parsing or range check happens at this level.
    	map.put("slNo", String.class );
        map.put("yearBuilts", String.class );
        map.put("specificGravity", String.class );
        map.put("drawingNo", String.class );
        map.put("size", String.class );
        map.put("design", String.class );
        map.put("operating", String.class );
        map.put("design1", String.class );
        map.put("operating1", String.class );
        map.put("namePlate", String.class );
        map.put("shell", String.class );
        map.put("roof", String.class );
        map.put("bottom", String.class );
        map.put("joinFactor", String.class );
        map.put("weldSeamless", String.class );
        map.put("roof1", String.class );
        map.put("bottom1", String.class );
        map.put("shell1", String.class );
        map.put("roof2", String.class );
        map.put("bottom2", String.class );
        map.put("shell2", String.class );
        map.put("roof3", String.class );
        map.put("bottom3", String.class );
        map.put("serial", String.class );
        map.put("setPressure", String.class );
        map.put("repairStamp", String.class );
        map.put("otherStamps", String.class );
        // Checklist items come as completed/comment pairs sharing a suffix: the unsuffixed pair
        // first, then 1 through 118, 119 pairs in all. Adding an item means registering both names
        // here and keeping the same suffix in the field, getters and setters.
        map.put("completed", Boolean.class ); map.put("comment", String.class );
        map.put("completed1", Boolean.class ); map.put("comment1", String.class );
        map.put("completed2", Boolean.class ); map.put("comment2", String.class );
        map.put("completed3", Boolean.class ); map.put("comment3", String.class );
        map.put("completed4", Boolean.class ); map.put("comment4", String.class );
        map.put("completed5", Boolean.class ); map.put("comment5", String.class );
        map.put("completed6", Boolean.class ); map.put("comment6", String.class );
        map.put("completed7", Boolean.class ); map.put("comment7", String.class );
        map.put("completed8", Boolean.class ); map.put("comment8", String.class );
        map.put("completed9", Boolean.class ); map.put("comment9", String.class );
        map.put("completed10", Boolean.class ); map.put("comment10", String.class );
        map.put("completed11", Boolean.class ); map.put("comment11", String.class );
        map.put("completed12", Boolean.class ); map.put("comment12", String.class );
        map.put("completed13", Boolean.class ); map.put("comment13", String.class );
        map.put("completed14", Boolean.class ); map.put("comment14", String.class );
        map.put("completed15", Boolean.class ); map.put("comment15", String.class );
        map.put("completed16", Boolean.class ); map.put("comment16", String.class );
        map.put("completed17", Boolean.class ); map.put("comment17", String.class );
        map.put("completed18", Boolean.class ); map.put("comment18", String.class );
        map.put("completed19", Boolean.class ); map.put("comment19", String.class );
        map.put("completed20", Boolean.class ); map.put("comment20", String.class );
        map.put("completed21", Boolean.class ); map.put("comment21", String.class );
        map.put("completed22", Boolean.class ); map.put("comment22", String.class );
        map.put("completed23", Boolean.class ); map.put("comment23", String.class );
        map.put("completed24", Boolean.class ); map.put("comment24", String.class );
        map.put("completed25", Boolean.class ); map.put("comment25", String.class );
        map.put("completed26", Boolean.class ); map.put("comment26", String.class );
        map.put("completed27", Boolean.class ); map.put("comment27", String.class );
        map.put("completed28", Boolean.class ); map.put("comment28", String.class );
        map.put("completed29", Boolean.class ); map.put("comment29", String.class );
        map.put("completed30", Boolean.class ); map.put("comment30", String.class );
        map.put("completed31", Boolean.class ); map.put("comment31", String.class );
        map.put("completed32", Boolean.class ); map.put("comment32", String.class );
        map.put("completed33", Boolean.class ); map.put("comment33", String.class );
        map.put("completed34", Boolean.class ); map.put("comment34", String.class );
        map.put("completed35", Boolean.class ); map.put("comment35", String.class );
        map.put("completed36", Boolean.class ); map.put("comment36", String.class );
        map.put("completed37", Boolean.class ); map.put("comment37", String.class );
        map.put("completed38", Boolean.class ); map.put("comment38", String.class );
        map.put("completed39", Boolean.class ); map.put("comment39", String.class );
        map.put("completed40", Boolean.class ); map.put("comment40", String.class );
        map.put("completed41", Boolean.class ); map.put("comment41", String.class );
        map.put("completed42", Boolean.class ); map.put("comment42", String.class );
        map.put("completed43", Boolean.class ); map.put("comment43", String.class );
        map.put("completed44", Boolean.class ); map.put("comment44", String.class );
        map.put("completed45", Boolean.class ); map.put("comment45", String.class );
        map.put("completed46", Boolean.class ); map.put("comment46", String.class );
        map.put("completed47", Boolean.class ); map.put("comment47", String.class );
        map.put("completed48", Boolean.class ); map.put("comment48", String.class );
        map.put("completed49", Boolean.class ); map.put("comment49", String.class );
        map.put("completed50", Boolean.class ); map.put("comment50", String.class );
        map.put("completed51", Boolean.class ); map.put("comment51", String.class );
        map.put("completed52", Boolean.class ); map.put("comment52", String.class );
        map.put("completed53", Boolean.class ); map.put("comment53", String.class );
        map.put("completed54", Boolean.class ); map.put("comment54", String.class );
        map.put("completed55", Boolean.class ); map.put("comment55", String.class );
        map.put("completed56", Boolean.class ); map.put("comment56", String.class );
        map.put("completed57", Boolean.class ); map.put("comment57", String.class );
        map.put("completed58", Boolean.class ); map.put("comment58", String.class );
        map.put("completed59", Boolean.class ); map.put("comment59", String.class );
        map.put("completed60", Boolean.class ); map.put("comment60", String.class );
        map.put("completed61", Boolean.class ); map.put("comment61", String.class );
        map.put("completed62", Boolean.class ); map.put("comment62", String.class );
        map.put("completed63", Boolean.class ); map.put("comment63", String.class );
        map.put("completed64", Boolean.class ); map.put("comment64", String.class );
        map.put("completed65", Boolean.class ); map.put("comment65", String.class );
        map.put("completed66", Boolean.class ); map.put("comment66", String.class );
        map.put("completed67", Boolean.class ); map.put("comment67", String.class );
        map.put("completed68", Boolean.class ); map.put("comment68", String.class );
        map.put("completed69", Boolean.class ); map.put("comment69", String.class );
        map.put("completed70", Boolean.class ); map.put("comment70", String.class );
        map.put("completed71", Boolean.class ); map.put("comment71", String.class );
        map.put("completed72", Boolean.class ); map.put("comment72", String.class );
        map.put("completed73", Boolean.class ); map.put("comment73", String.class );
        map.put("completed74", Boolean.class ); map.put("comment74", String.class );
        map.put("completed75", Boolean.class ); map.put("comment75", String.class );
        map.put("completed76", Boolean.class ); map.put("comment76", String.class );
        map.put("completed77", Boolean.class ); map.put("comment77", String.class );
        map.put("completed78", Boolean.class ); map.put("comment78", String.class );
        map.put("completed79", Boolean.class ); map.put("comment79", String.class );
        map.put("completed80", Boolean.class ); map.put("comment80", String.class );
        map.put("completed81", Boolean.class ); map.put("comment81", String.class );
        map.put("completed82", Boolean.class ); map.put("comment82", String.class );
        map.put("completed83", Boolean.class ); map.put("comment83", String.class );
        map.put("completed84", Boolean.class ); map.put("comment84", String.class );
        map.put("completed85", Boolean.class ); map.put("comment85", String.class );
        map.put("completed86", Boolean.class ); map.put("comment86", String.class );
        map.put("completed87", Boolean.class ); map.put("comment87", String.class );
        map.put("completed88", Boolean.class ); map.put("comment88", String.class );
        map.put("completed89", Boolean.class ); map.put("comment89", String.class );
        map.put("completed90", Boolean.class ); map.put("comment90", String.class );
        map.put("completed91", Boolean.class ); map.put("comment91", String.class );
        map.put("completed92", Boolean.class ); map.put("comment92", String.class );
        map.put("completed93", Boolean.class ); map.put("comment93", String.class );
        map.put("completed94", Boolean.class ); map.put("comment94", String.class );
        map.put("completed95", Boolean.class ); map.put("comment95", String.class );
        map.put("completed96", Boolean.class ); map.put("comment96", String.class );
        map.put("completed97", Boolean.class ); map.put("comment97", String.class );
        map.put("completed98", Boolean.class ); map.put("comment98", String.class );
        map.put("completed99", Boolean.class ); map.put("comment99", String.class );
        map.put("completed100", Boolean.class ); map.put("comment100", String.class );
        map.put("completed101", Boolean.class ); map.put("comment101", String.class );
        map.put("completed102", Boolean.class ); map.put("comment102", String.class );
        map.put("completed103", Boolean.class ); map.put("comment103", String.class );
        map.put("completed104", Boolean.class ); map.put("comment104", String.class );
        map.put("completed105", Boolean.class ); map.put("comment105", String.class );
        map.put("completed106", Boolean.class ); map.put("comment106", String.class );
        map.put("completed107", Boolean.class ); map.put("comment107", String.class );
        map.put("completed108", Boolean.class ); map.put("comment108", String.class );
        map.put("completed109", Boolean.class ); map.put("comment109", String.class );
        map.put("completed110", Boolean.class ); map.put("comment110", String.class );
        map.put("completed111", Boolean.class ); map.put("comment111", String.class );
        map.put("completed112", Boolean.class ); map.put("comment112", String.class );
        map.put("completed113", Boolean.class ); map.put("comment113", String.class );
        map.put("completed114", Boolean.class ); map.put("comment114", String.class );
        map.put("completed115", Boolean.class ); map.put("comment115", String.class );
        map.put("completed116", Boolean.class ); map.put("comment116", String.class );
        map.put("completed117", Boolean.class ); map.put("comment117", String.class );
        map.put("completed118", Boolean.class ); map.put("comment118", String.class );
        // Map.put replaces the value for a key that is already present, so the second call wins
        // and "job" ends up registered as MbNvInsReport, not Object. Swapping the two calls would
        // change the registered type to Object.
        map.put("job",Object.class); map.put("job",MbNvInsReport.class);
    }
    /**
     * Unset fields stay null. The getters that take a default rely on null to mean "no value
     * recorded", so a Boolean false here is a real answer, not an absent one.
     */
    private Boolean completed104,completed105,completed106,completed107,completed108,completed109,completed110,completed111,completed112,completed113,completed114,completed115,completed116,completed117,completed118;
    /**
     * The value is stored before the attribute is marked. The name passed to markAttrSet has to
     * match the key registered in collectAttrNames exactly, so renaming a field means changing
     * both strings.
     */
    public void setCompleted104 (Boolean value) { this.completed104 = value;  markAttrSet("completed104"); }
    private String comment104,comment105,comment106,comment107,comment108,comment109,comment110,comment111,comment112,comment113,comment114,comment115,comment116,comment117,comment118;
    public String  getComment104 (                 ) { return comment104; }
    /**
     * Falls back to _default only when the field is null. An empty string is returned as stored,
     * not replaced by the default.
     */
    public String  getComment104 (String _default  ) { return comment104==null?_default:comment104;  }
    /**
     * Passing null still marks the attribute as set, so an explicit clear is tracked differently
     * from a field that was never assigned.
     */
    public void setComment104 (String value) { this.comment104 = value;  markAttrSet("comment104"); }
    public Boolean getCompleted105 (                       ) { return completed105; }
    /**
     * Only null triggers the fallback. A stored Boolean.FALSE is returned even when _default is
     * TRUE.
     */
    public Boolean getCompleted105 (Boolean _default  ) { return completed105==null?_default:completed105;  }
    public void setCompleted105 (Boolean value) { this.completed105 = value;  markAttrSet("completed105"); }
    public String  getComment105 (                 ) { return comment105; }
    public String  getComment105 (String _default  ) { return comment105==null?_default:comment105;  }
    public void setComment105 (String value) { this.comment105 = value;  markAttrSet("comment105"); }
    public Boolean getCompleted106 (                       ) { return completed106; }
    public Boolean getCompleted106 (Boolean _default  ) { return completed106==null?_default:completed106;  }
    public void setCompleted106 (Boolean value) { this.completed106 = value;  markAttrSet("completed106"); }
    public String  getComment106 (                 ) { return comment106; }
    public String  getComment106 (String _default  ) { return comment106==null?_default:comment106;  }
    public void setComment106 (String value) { this.comment106 = value;  markAttrSet("comment106"); }
    public Boolean getCompleted107 (                       ) { return completed107; }
    public Boolean getCompleted107 (Boolean _default  ) { return completed107==null?_default:completed107;  }
    public void setCompleted107 (Boolean value) { this.completed107 = value;  markAttrSet("completed107"); }
    public String  getComment107 (                 ) { return comment107; }
    public String  getComment107 (String _default  ) { return comment107==null?_default:comment107;  }
    public void setComment107 (String value) { this.comment107 = value;  markAttrSet("comment107"); }
    public Boolean getCompleted108 (                       ) { return completed108; }
    public Boolean getCompleted108 (Boolean _default  ) { return completed108==null?_default:completed108;  }
    public void setCompleted108 (Boolean value) { this.completed108 = value;  markAttrSet("completed108"); }
    public String  getComment108 (                 ) { return comment108; }
    public String  getComment108 (String _default  ) { return comment108==null?_default:comment108;  }
    public void setComment108 (String value) { this.comment108 = value;  markAttrSet("comment108"); }
    public Boolean getCompleted109 (                       ) { return completed109; }
    public Boolean getCompleted109 (Boolean _default  ) { return completed109==null?_default:completed109;  }
    public void setCompleted109 (Boolean value) { this.completed109 = value;  markAttrSet("completed109"); }
    public String  getComment109 (                 ) { return comment109; }
    public String  getComment109 (String _default  ) { return comment109==null?_default:comment109;  }
    public void setComment109 (String value) { this.comment109 = value;  markAttrSet("comment109"); }
    public Boolean getCompleted110 (                       ) { return completed110; }
    public Boolean getCompleted110 (Boolean _default  ) { return completed110==null?_default:completed110;  }
    public void setCompleted110 (Boolean value) { this.completed110 = value;  markAttrSet("completed110"); }
    public String  getComment110 (                 ) { return comment110; }
    public String  getComment110 (String _default  ) { return comment110==null?_default:comment110;  }
    public void setComment110 (String value) { this.comment110 = value;  markAttrSet("comment110"); }
    public Boolean getCompleted111 (                       ) { return completed111; }
    public Boolean getCompleted111 (Boolean _default  ) { return completed111==null?_default:completed111;  }
    public void setCompleted111 (Boolean value) { this.completed111 = value;  markAttrSet("completed111"); }
    public String  getComment111 (                 ) { return comment111; }
    public String  getComment111 (String _default  ) { return comment111==null?_default:comment111;  }
    public void setComment111 (String value) { this.comment111 = value;  markAttrSet("comment111"); }
    public Boolean getCompleted112 (                       ) { return completed112; }
    public Boolean getCompleted112 (Boolean _default  ) { return completed112==null?_default:completed112;  }
    public void setCompleted112 (Boolean value) { this.completed112 = value;  markAttrSet("completed112"); }
    public String  getComment112 (                 ) { return comment112; }
    public String  getComment112 (String _default  ) { return comment112==null?_default:comment112;  }
    public void setComment112 (String value) { this.comment112 = value;  markAttrSet("comment112"); }
    public Boolean getCompleted113 (                       ) { return completed113; }
    public Boolean getCompleted113 (Boolean _default  ) { return completed113==null?_default:completed113;  }
    public void setCompleted113 (Boolean value) { this.completed113 = value;  markAttrSet("completed113"); }
    public String  getComment113 (                 ) { return comment113; }
    public String  getComment113 (String _default  ) { return comment113==null?_default:comment113;  }
    public void setComment113 (String value) { this.comment113 = value;  markAttrSet("comment113"); }
    public Boolean getCompleted114 (                       ) { return completed114; }
    public Boolean getCompleted114 (Boolean _default  ) { return completed114==null?_default:completed114;  }
    public void setCompleted114 (Boolean value) { this.completed114 = value;  markAttrSet("completed114"); }
    public String  getComment114 (                 ) { return comment114; }
    public String  getComment114 (String _default  ) { return comment114==null?_default:comment114;  }
    public void setComment114 (String value) { this.comment114 = value;  markAttrSet("comment114"); }
    public Boolean getCompleted115 (                       ) { return completed115; }
    public Boolean getCompleted115 (Boolean _default  ) { return completed115==null?_default:completed115;  }
    public void setCompleted115 (Boolean value) { this.completed115 = value;  markAttrSet("completed115"); }
    public String  getComment115 (                 ) { return comment115; }
    public String  getComment115 (String _default  ) { return comment115==null?_default:comment115;  }
    public void setComment115 (String value) { this.comment115 = value;  markAttrSet("comment115"); }
    public Boolean getCompleted116 (                       ) { return completed116; }
    public Boolean getCompleted116 (Boolean _default  ) { return completed116==null?_default:completed116;  }
    public void setCompleted116 (Boolean value) { this.completed116 = value;  markAttrSet("completed116"); }
    public String  getComment116 (                 ) { return comment116; }
    public String  getComment116 (String _default  ) { return comment116==null?_default:comment116;  }
    public void setComment116 (String value) { this.comment116 = value;  markAttrSet("comment116"); }
    public Boolean getCompleted117 (                       ) { return completed117; }
    public Boolean getCompleted117 (Boolean _default  ) { return completed117==null?_default:completed117;  }
    public void setCompleted117 (Boolean value) { this.completed117 = value;  markAttrSet("completed117"); }
    public String  getComment117 (                 ) { return comment117; }
    public String  getComment117 (String _default  ) { return comment117==null?_default:comment117;  }
    public void setComment117 (String value) { this.comment117 = value;  markAttrSet("comment117"); }
    public Boolean getCompleted118 (                       ) { return completed118; }
    public Boolean getCompleted118 (Boolean _default  ) { return completed118==null?_default:completed118;  }
    public void setCompleted118 (Boolean value) { this.completed118 = value;  markAttrSet("completed118"); }
    public String  getComment118 (                 ) { return comment118; }
    public String  getComment118 (String _default  ) { return comment118==null?_default:comment118;  }
    public void setComment118 (String value) { this.comment118 = value;  markAttrSet("comment118"); }
    /**
     * Holds the related report by reference. setJob stores exactly the object it is given and does
     * no lookup, so any refresh happens only in getJob(DbSession).
     */
    private MbNvInsReport job;
    public MbNvInsReport getJob( ) { return job; }
    /**
     * Replaces the held reference with whatever retrieve returns for this session, so later calls
     * to the no-argument getJob return that object without touching the session. When job is null
     * nothing is retrieved and null is returned. The flag passed to retrieve is forwarded as is.
     */
    public MbNvInsReport getJob( DbSession session ) {  if ( job != null )  { job = job.retrieve(session, true); } return job;  }
    /**
     * Marks "job" as set even when x is null, matching the other setters.
     */
    public void setJob(MbNvInsReport x) { this.job = x; markAttrSet("job"); }
}
