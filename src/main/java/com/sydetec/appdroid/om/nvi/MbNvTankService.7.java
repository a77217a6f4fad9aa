package com.sydetec.appdroid.om.nvi;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;

/**
 * A tank-service entity whose fields can be set by string key through setAttributeValue, and which
 * can be visited by an MbNvModelVisitor. It passes its own type to MbEntity as the type argument.
 */
public class MbNvTankService extends MbEntity<MbNvTankService> 
	implements IVisitable<MbNvModelVisitor>
{
	/**
	 * Maps a string key to the matching setter and reports whether any setter took it. Keys are
	 * compared ignoring case, in the order written, and the first match wins. The cast to each
	 * setter's type is checked at run time, so a value of the wrong class throws
	 * ClassCastException instead of returning false. A null value passes every cast and reaches
	 * the setter unchanged. The result is false only when neither the superclass nor any check
	 * below matches the key.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public <V> boolean  setAttributeValue(String _key,V  val){
		// The superclass gets the first chance at every key. If it accepts a key, the checks below
		// never run, so a key here that matches one of its keys ignoring case could never be set
		// through this method.
		boolean isSet = super.setAttributeValue(_key,  val);
		// Returning here keeps one key from being applied twice, once by the superclass and once
		// by a same-named setter below.
		if(isSet) return isSet;
		// Matching ignores case, so "SLNO", "slno" and "slNo" all reach setSlNo. Two keys that
		// differ only in case would collide, and only the earlier check would ever fire. A null
		// key equals none of these literals.
		if("slNo".equalsIgnoreCase(_key)){
			setSlNo((String) val);
			return true;
		}
		// Each key is compared literally, so it must match the spelling in these checks ignoring
		// case. "yearBuilt" without the trailing s does not reach setYearBuilts.
		if("yearBuilts".equalsIgnoreCase(_key)){
			setYearBuilts((String) val);
			return true;
		}
		if("specificGravity".equalsIgnoreCase(_key)){
			setSpecificGravity((String) val);
			return true;
		}
		if("drawingNo".equalsIgnoreCase(_key)){
			setDrawingNo((String) val);
			return true;
		}
		if("size".equalsIgnoreCase(_key)){
			setSize((String) val);
			return true;
		}
		if("design".equalsIgnoreCase(_key)){
			setDesign((String) val);
			return true;
		}
		if("operating".equalsIgnoreCase(_key)){
			setOperating((String) val);
			return true;
		}
		// "design1" and "operating1" are separate keys with their own setters, not aliases of
		// "design" and "operating". Since equalsIgnoreCase compares whole strings, "design" never
		// matches "design1".
		if("design1".equalsIgnoreCase(_key)){
			setDesign1((String) val);
			return true;
		}
		if("operating1".equalsIgnoreCase(_key)){
			setOperating1((String) val);
			return true;
		}
		if("namePlate".equalsIgnoreCase(_key)){
			setNamePlate((String) val);
			return true;
		}
		if("shell".equalsIgnoreCase(_key)){
			setShell((String) val);
			return true;
		}
		if("roof".equalsIgnoreCase(_key)){
			setRoof((String) val);
			return true;
		}
		if("bottom".equalsIgnoreCase(_key)){
			setBottom((String) val);
			return true;
		}
		if("joinFactor".equalsIgnoreCase(_key)){
			setJoinFactor((String) val);
			return true;
		}
		if("weldSeamless".equalsIgnoreCase(_key)){
			setWeldSeamless((String) val);
			return true;
		}
		// The numbered roof, bottom and shell keys each have their own setter. "shell3" has no
		// check here, so it falls through unless the superclass handles it.
		if("roof1".equalsIgnoreCase(_key)){
			setRoof1((String) val);
			return true;
		}
		if("bottom1".equalsIgnoreCase(_key)){
			setBottom1((String) val);
			return true;
		}
		if("shell1".equalsIgnoreCase(_key)){
			setShell1((String) val);
			return true;
		}
		if("roof2".equalsIgnoreCase(_key)){
			setRoof2((String) val);
			return true;
		}
		if("bottom2".equalsIgnoreCase(_key)){
			setBottom2((String) val);
			return true;
		}
		if("shell2".equalsIgnoreCase(_key)){
			setShell2((String) val);
			return true;
		}
		if("roof3".equalsIgnoreCase(_key)){
			setRoof3((String) val);
			return true;
		}
		if("bottom3".equalsIgnoreCase(_key)){
			setBottom3((String) val);
			return true;
		}
		if("serial".equalsIgnoreCase(_key)){
			setSerial((String) val);
			return true;
		}
		// The key omits the setter's "set" prefix: "setPressure" reaches setSetPressure. A caller
		// passing "setSetPressure" matches nothing here.
		if("setPressure".equalsIgnoreCase(_key)){
			setSetPressure((String) val);
			return true;
		}
		if("repairStamp".equalsIgnoreCase(_key)){
			setRepairStamp((String) val);
			return true;
		}
		if("otherStamps".equalsIgnoreCase(_key)){
			setOtherStamps((String) val);
			return true;
		}
		// The completed keys cast to Boolean, unlike the String fields around them. Passing the
		// text "true" under a completed key throws ClassCastException rather than being parsed.
		if("completed".equalsIgnoreCase(_key)){
			setCompleted((Boolean) val);
			return true;
		}
		// "completed" and "comment" have no number and form the first pair. The numbered pairs
		// below run from 1 to 118, giving 119 pairs in all. For example "COMMENT5" reaches
		// setComment5, and "completed118" is the last Boolean key.
		if("comment".equalsIgnoreCase(_key)){
			setComment((String) val);
			return true;
		}
		// Each index n has a key "completedN" that takes a Boolean and a key "commentN" that takes
		// a String, checked in that order. Adding an index means adding both checks. A key past
		// 118, such as "comment119", falls through to the false return.
		if("completed1".equalsIgnoreCase(_key)){
			setCompleted1((Boolean) val);
			return true;
		}
		if("comment1".equalsIgnoreCase(_key)){
			setComment1((String) val);
			return true;
		}
		if("completed2".equalsIgnoreCase(_key)){
			setCompleted2((Boolean) val);
			return true;
		}
		if("comment2".equalsIgnoreCase(_key)){
			setComment2((String) val);
			return true;
		}
		if("completed3".equalsIgnoreCase(_key)){
			setCompleted3((Boolean) val);
			return true;
		}
		if("comment3".equalsIgnoreCase(_key)){
			setComment3((String) val);
			return true;
		}
		if("completed4".equalsIgnoreCase(_key)){
			setCompleted4((Boolean) val);
			return true;
		}
		if("comment4".equalsIgnoreCase(_key)){
			setComment4((String) val);
			return true;
		}
		if("completed5".equalsIgnoreCase(_key)){
			setCompleted5((Boolean) val);
			return true;
		}
		if("comment5".equalsIgnoreCase(_key)){
			setComment5((String) val);
			return true;
		}
		if("completed6".equalsIgnoreCase(_key)){
			setCompleted6((Boolean) val);
			return true;
		}
		if("comment6".equalsIgnoreCase(_key)){
			setComment6((String) val);
			return true;
		}
		if("completed7".equalsIgnoreCase(_key)){
			setCompleted7((Boolean) val);
			return true;
		}
		if("comment7".equalsIgnoreCase(_key)){
			setComment7((String) val);
			return true;
		}
		if("completed8".equalsIgnoreCase(_key)){
			setCompleted8((Boolean) val);
			return true;
		}
		if("comment8".equalsIgnoreCase(_key)){
			setComment8((String) val);
			return true;
		}
		if("completed9".equalsIgnoreCase(_key)){
			setCompleted9((Boolean) val);
			return true;
		}
		if("comment9".equalsIgnoreCase(_key)){
			setComment9((String) val);
			return true;
		}
		if("completed10".equalsIgnoreCase(_key)){
			setCompleted10((Boolean) val);
			return true;
		}
		if("comment10".equalsIgnoreCase(_key)){
			setComment10((String) val);
			return true;
		}
		if("completed11".equalsIgnoreCase(_key)){
			setCompleted11((Boolean) val);
			return true;
		}
		if("comment11".equalsIgnoreCase(_key)){
			setComment11((String) val);
			return true;
		}
		if("completed12".equalsIgnoreCase(_key)){
			setCompleted12((Boolean) val);
			return true;
		}
		if("comment12".equalsIgnoreCase(_key)){
			setComment12((String) val);
			return true;
		}
		if("completed13".equalsIgnoreCase(_key)){
			setCompleted13((Boolean) val);
			return true;
		}
		if("comment13".equalsIgnoreCase(_key)){
			setComment13((String) val);
			return true;
		}
		if("completed14".equalsIgnoreCase(_key)){
			setCompleted14((Boolean) val);
			return true;
		}
		if("comment14".equalsIgnoreCase(_key)){
			setComment14((String) val);
			return true;
		}
		if("completed15".equalsIgnoreCase(_key)){
			setCompleted15((Boolean) val);
			return true;
		}
		if("comment15".equalsIgnoreCase(_key)){
			setComment15((String) val);
			return true;
		}
		if("completed16".equalsIgnoreCase(_key)){
			setCompleted16((Boolean) val);
			return true;
		}
		if("comment16".equalsIgnoreCase(_key)){
			setComment16((String) val);
			return true;
		}
		if("completed17".equalsIgnoreCase(_key)){
			setCompleted17((Boolean) val);
			return true;
		}
		if("comment17".equalsIgnoreCase(_key)){
			setComment17((String) val);
			return true;
		}
		if("completed18".equalsIgnoreCase(_key)){
			setCompleted18((Boolean) val);
			return true;
		}
		if("comment18".equalsIgnoreCase(_key)){
			setComment18((String) val);
			return true;
		}
		if("completed19".equalsIgnoreCase(_key)){
			setCompleted19((Boolean) val);
			return true;
		}
		if("comment19".equalsIgnoreCase(_key)){
			setComment19((String) val);
			return true;
		}
		if("completed20".equalsIgnoreCase(_key)){
			setCompleted20((Boolean) val);
			return true;
		}
		if("comment20".equalsIgnoreCase(_key)){
			setComment20((String) val);
			return true;
		}
		if("completed21".equalsIgnoreCase(_key)){
			setCompleted21((Boolean) val);
			return true;
		}
		if("comment21".equalsIgnoreCase(_key)){
			setComment21((String) val);
			return true;
		}
		if("completed22".equalsIgnoreCase(_key)){
			setCompleted22((Boolean) val);
			return true;
		}
		if("comment22".equalsIgnoreCase(_key)){
			setComment22((String) val);
			return true;
		}
		if("completed23".equalsIgnoreCase(_key)){
			setCompleted23((Boolean) val);
			return true;
		}
		if("comment23".equalsIgnoreCase(_key)){
			setComment23((String) val);
			return true;
		}
		if("completed24".equalsIgnoreCase(_key)){
			setCompleted24((Boolean) val);
			return true;
		}
		if("comment24".equalsIgnoreCase(_key)){
			setComment24((String) val);
			return true;
		}
		if("completed25".equalsIgnoreCase(_key)){
			setCompleted25((Boolean) val);
			return true;
		}
		if("comment25".equalsIgnoreCase(_key)){
			setComment25((String) val);
			return true;
		}
		if("completed26".equalsIgnoreCase(_key)){
			setCompleted26((Boolean) val);
			return true;
		}
		if("comment26".equalsIgnoreCase(_key)){
			setComment26((String) val);
			return true;
		}
		if("completed27".equalsIgnoreCase(_key)){
			setCompleted27((Boolean) val);
			return true;
		}
		if("comment27".equalsIgnoreCase(_key)){
			setComment27((String) val);
			return true;
		}
		if("completed28".equalsIgnoreCase(_key)){
			setCompleted28((Boolean) val);
			return true;
		}
		if("comment28".equalsIgnoreCase(_key)){
			setComment28((String) val);
			return true;
		}
		if("completed29".equalsIgnoreCase(_key)){
			setCompleted29((Boolean) val);
			return true;
		}
		if("comment29".equalsIgnoreCase(_key)){
			setComment29((String) val);
			return true;
		}
		if("completed30".equalsIgnoreCase(_key)){
			setCompleted30((Boolean) val);
			return true;
		}
		if("comment30".equalsIgnoreCase(_key)){
			setComment30((String) val);
			return true;
		}
		if("completed31".equalsIgnoreCase(_key)){
			setCompleted31((Boolean) val);
			return true;
		}
		if("comment31".equalsIgnoreCase(_key)){
			setComment31((String) val);
			return true;
		}
		if("completed32".equalsIgnoreCase(_key)){
			setCompleted32((Boolean) val);
			return true;
		}
		if("comment32".equalsIgnoreCase(_key)){
			setComment32((String) val);
			return true;
		}
		if("completed33".equalsIgnoreCase(_key)){
			setCompleted33((Boolean) val);
			return true;
		}
		if("comment33".equalsIgnoreCase(_key)){
			setComment33((String) val);
			return true;
		}
		if("completed34".equalsIgnoreCase(_key)){
			setCompleted34((Boolean) val);
			return true;
		}
		if("comment34".equalsIgnoreCase(_key)){
			setComment34((String) val);
			return true;
		}
		if("completed35".equalsIgnoreCase(_key)){
			setCompleted35((Boolean) val);
			return true;
		}
		if("comment35".equalsIgnoreCase(_key)){
			setComment35((String) val);
			return true;
		}
		if("completed36".equalsIgnoreCase(_key)){
			setCompleted36((Boolean) val);
			return true;
		}
		if("comment36".equalsIgnoreCase(_key)){
			setComment36((String) val);
			return true;
		}
		if("completed37".equalsIgnoreCase(_key)){
			setCompleted37((Boolean) val);
			return true;
		}
		if("comment37".equalsIgnoreCase(_key)){
			setComment37((String) val);
			return true;
		}
		if("completed38".equalsIgnoreCase(_key)){
			setCompleted38((Boolean) val);
			return true;
		}
		if("comment38".equalsIgnoreCase(_key)){
			setComment38((String) val);
			return true;
		}
		if("completed39".equalsIgnoreCase(_key)){
			setCompleted39((Boolean) val);
			return true;
		}
		if("comment39".equalsIgnoreCase(_key)){
			setComment39((String) val);
			return true;
		}
		if("completed40".equalsIgnoreCase(_key)){
			setCompleted40((Boolean) val);
			return true;
		}
		if("comment40".equalsIgnoreCase(_key)){
			setComment40((String) val);
			return true;
		}
		if("completed41".equalsIgnoreCase(_key)){
			setCompleted41((Boolean) val);
			return true;
		}
		if("comment41".equalsIgnoreCase(_key)){
			setComment41((String) val);
			return true;
		}
		if("completed42".equalsIgnoreCase(_key)){
			setCompleted42((Boolean) val);
			return true;
		}
		if("comment42".equalsIgnoreCase(_key)){
			setComment42((String) val);
			return true;
		}
		if("completed43".equalsIgnoreCase(_key)){
			setCompleted43((Boolean) val);
			return true;
		}
		if("comment43".equalsIgnoreCase(_key)){
			setComment43((String) val);
			return true;
		}
		if("completed44".equalsIgnoreCase(_key)){
			setCompleted44((Boolean) val);
			return true;
		}
		if("comment44".equalsIgnoreCase(_key)){
			setComment44((String) val);
			return true;
		}
		if("completed45".equalsIgnoreCase(_key)){
			setCompleted45((Boolean) val);
			return true;
		}
		if("comment45".equalsIgnoreCase(_key)){
			setComment45((String) val);
			return true;
		}
		if("completed46".equalsIgnoreCase(_key)){
			setCompleted46((Boolean) val);
			return true;
		}
		if("comment46".equalsIgnoreCase(_key)){
			setComment46((String) val);
			return true;
		}
		if("completed47".equalsIgnoreCase(_key)){
			setCompleted47((Boolean) val);
			return true;
		}
		if("comment47".equalsIgnoreCase(_key)){
			setComment47((String) val);
			return true;
		}
		if("completed48".equalsIgnoreCase(_key)){
			setCompleted48((Boolean) val);
			return true;
		}
		if("comment48".equalsIgnoreCase(_key)){
			setComment48((String) val);
			return true;
		}
		if("completed49".equalsIgnoreCase(_key)){
			setCompleted49((Boolean) val);
			return true;
		}
		if("comment49".equalsIgnoreCase(_key)){
			setComment49((String) val);
			return true;
		}
		if("completed50".equalsIgnoreCase(_key)){
			setCompleted50((Boolean) val);
			return true;
		}
		if("comment50".equalsIgnoreCase(_key)){
			setComment50((String) val);
			return true;
		}
		if("completed51".equalsIgnoreCase(_key)){
			setCompleted51((Boolean) val);
			return true;
		}
		if("comment51".equalsIgnoreCase(_key)){
			setComment51((String) val);
			return true;
		}
		if("completed52".equalsIgnoreCase(_key)){
			setCompleted52((Boolean) val);
			return true;
		}
		if("comment52".equalsIgnoreCase(_key)){
			setComment52((String) val);
			return true;
		}
		if("completed53".equalsIgnoreCase(_key)){
			setCompleted53((Boolean) val);
			return true;
		}
		if("comment53".equalsIgnoreCase(_key)){
			setComment53((String) val);
			return true;
		}
		if("completed54".equalsIgnoreCase(_key)){
			setCompleted54((Boolean) val);
			return true;
		}
		if("comment54".equalsIgnoreCase(_key)){
			setComment54((String) val);
			return true;
		}
		if("completed55".equalsIgnoreCase(_key)){
			setCompleted55((Boolean) val);
			return true;
		}
		if("comment55".equalsIgnoreCase(_key)){
			setComment55((String) val);
			return true;
		}
		if("completed56".equalsIgnoreCase(_key)){
			setCompleted56((Boolean) val);
			return true;
		}
		if("comment56".equalsIgnoreCase(_key)){
			setComment56((String) val);
			return true;
		}
		if("completed57".equalsIgnoreCase(_key)){
			setCompleted57((Boolean) val);
			return true;
		}
		if("comment57".equalsIgnoreCase(_key)){
			setComment57((String) val);
			return true;
		}
		if("completed58".equalsIgnoreCase(_key)){
			setCompleted58((Boolean) val);
			return true;
		}
		if("comment58".equalsIgnoreCase(_key)){
			setComment58((String) val);
			return true;
		}
		if("completed59".equalsIgnoreCase(_key)){
			setCompleted59((Boolean) val);
			return true;
		}
		if("comment59".equalsIgnoreCase(_key)){
			setComment59((String) val);
			return true;
		}
		if("completed60".equalsIgnoreCase(_key)){
			setCompleted60((Boolean) val);
			return true;
		}
		if("comment60".equalsIgnoreCase(_key)){
			setComment60((String) val);
			return true;
		}
		if("completed61".equalsIgnoreCase(_key)){
			setCompleted61((Boolean) val);
			return true;
		}
		if("comment61".equalsIgnoreCase(_key)){
			setComment61((String) val);
			return true;
		}
		if("completed62".equalsIgnoreCase(_key)){
			setCompleted62((Boolean) val);
			return true;
		}
		if("comment62".equalsIgnoreCase(_key)){
			setComment62((String) val);
			return true;
		}
		if("completed63".equalsIgnoreCase(_key)){
			setCompleted63((Boolean) val);
			return true;
		}
		if("comment63".equalsIgnoreCase(_key)){
			setComment63((String) val);
			return true;
		}
		if("completed64".equalsIgnoreCase(_key)){
			setCompleted64((Boolean) val);
			return true;
		}
		if("comment64".equalsIgnoreCase(_key)){
			setComment64((String) val);
			return true;
		}
		if("completed65".equalsIgnoreCase(_key)){
			setCompleted65((Boolean) val);
			return true;
		}
		if("comment65".equalsIgnoreCase(_key)){
			setComment65((String) val);
			return true;
		}
		if("completed66".equalsIgnoreCase(_key)){
			setCompleted66((Boolean) val);
			return true;
		}
		if("comment66".equalsIgnoreCase(_key)){
			setComment66((String) val);
			return true;
		}
		if("completed67".equalsIgnoreCase(_key)){
			setCompleted67((Boolean) val);
			return true;
		}
		if("comment67".equalsIgnoreCase(_key)){
			setComment67((String) val);
			return true;
		}
		if("completed68".equalsIgnoreCase(_key)){
			setCompleted68((Boolean) val);
			return true;
		}
		if("comment68".equalsIgnoreCase(_key)){
			setComment68((String) val);
			return true;
		}
		if("completed69".equalsIgnoreCase(_key)){
			setCompleted69((Boolean) val);
			return true;
		}
		if("comment69".equalsIgnoreCase(_key)){
			setComment69((String) val);
			return true;
		}
		if("completed70".equalsIgnoreCase(_key)){
			setCompleted70((Boolean) val);
			return true;
		}
		if("comment70".equalsIgnoreCase(_key)){
			setComment70((String) val);
			return true;
		}
		if("completed71".equalsIgnoreCase(_key)){
			setCompleted71((Boolean) val);
			return true;
		}
		if("comment71".equalsIgnoreCase(_key)){
			setComment71((String) val);
			return true;
		}
		if("completed72".equalsIgnoreCase(_key)){
			setCompleted72((Boolean) val);
			return true;
		}
		if("comment72".equalsIgnoreCase(_key)){
			setComment72((String) val);
			return true;
		}
		if("completed73".equalsIgnoreCase(_key)){
			setCompleted73((Boolean) val);
			return true;
		}
		if("comment73".equalsIgnoreCase(_key)){
			setComment73((String) val);
			return true;
		}
		if("completed74".equalsIgnoreCase(_key)){
			setCompleted74((Boolean) val);
			return true;
		}
		if("comment74".equalsIgnoreCase(_key)){
			setComment74((String) val);
			return true;
		}
		if("completed75".equalsIgnoreCase(_key)){
			setCompleted75((Boolean) val);
			return true;
		}
		if("comment75".equalsIgnoreCase(_key)){
			setComment75((String) val);
			return true;
		}
		if("completed76".equalsIgnoreCase(_key)){
			setCompleted76((Boolean) val);
			return true;
		}
		if("comment76".equalsIgnoreCase(_key)){
			setComment76((String) val);
			return true;
		}
		if("completed77".equalsIgnoreCase(_key)){
			setCompleted77((Boolean) val);
			return true;
		}
		if("comment77".equalsIgnoreCase(_key)){
			setComment77((String) val);
			return true;
		}
		if("completed78".equalsIgnoreCase(_key)){
			setCompleted78((Boolean) val);
			return true;
		}
		if("comment78".equalsIgnoreCase(_key)){
			setComment78((String) val);
			return true;
		}
		if("completed79".equalsIgnoreCase(_key)){
			setCompleted79((Boolean) val);
			return true;
		}
		if("comment79".equalsIgnoreCase(_key)){
			setComment79((String) val);
			return true;
		}
		if("completed80".equalsIgnoreCase(_key)){
			setCompleted80((Boolean) val);
			return true;
		}
		if("comment80".equalsIgnoreCase(_key)){
			setComment80((String) val);
			return true;
		}
		if("completed81".equalsIgnoreCase(_key)){
			setCompleted81((Boolean) val);
			return true;
		}
		if("comment81".equalsIgnoreCase(_key)){
			setComment81((String) val);
			return true;
		}
		if("completed82".equalsIgnoreCase(_key)){
			setCompleted82((Boolean) val);
			return true;
		}
		if("comment82".equalsIgnoreCase(_key)){
			setComment82((String) val);
			return true;
		}
		if("completed83".equalsIgnoreCase(_key)){
			setCompleted83((Boolean) val);
			return true;
		}
		if("comment83".equalsIgnoreCase(_key)){
			setComment83((String) val);
			return true;
		}
		if("completed84".equalsIgnoreCase(_key)){
			setCompleted84((Boolean) val);
			return true;
		}
		if("comment84".equalsIgnoreCase(_key)){
			setComment84((String) val);
			return true;
		}
		if("completed85".equalsIgnoreCase(_key)){
			setCompleted85((Boolean) val);
			return true;
		}
		if("comment85".equalsIgnoreCase(_key)){
			setComment85((String) val);
			return true;
		}
		if("completed86".equalsIgnoreCase(_key)){
			setCompleted86((Boolean) val);
			return true;
		}
		if("comment86".equalsIgnoreCase(_key)){
			setComment86((String) val);
			return true;
		}
		if("completed87".equalsIgnoreCase(_key)){
			setCompleted87((Boolean) val);
			return true;
		}
		if("comment87".equalsIgnoreCase(_key)){
			setComment87((String) val);
			return true;
		}
		if("completed88".equalsIgnoreCase(_key)){
			setCompleted88((Boolean) val);
			return true;
		}
		if("comment88".equalsIgnoreCase(_key)){
			setComment88((String) val);
			return true;
		}
		if("completed89".equalsIgnoreCase(_key)){
			setCompleted89((Boolean) val);
			return true;
		}
		if("comment89".equalsIgnoreCase(_key)){
			setComment89((String) val);
			return true;
		}
		if("completed90".equalsIgnoreCase(_key)){
			setCompleted90((Boolean) val);
			return true;
		}
		if("comment90".equalsIgnoreCase(_key)){
			setComment90((String) val);
			return true;
		}
		if("completed91".equalsIgnoreCase(_key)){
			setCompleted91((Boolean) val);
			return true;
		}
		if("comment91".equalsIgnoreCase(_key)){
			setComment91((String) val);
			return true;
		}
		if("completed92".equalsIgnoreCase(_key)){
			setCompleted92((Boolean) val);
			return true;
		}
		if("comment92".equalsIgnoreCase(_key)){
			setComment92((String) val);
			return true;
		}
		if("completed93".equalsIgnoreCase(_key)){
			setCompleted93((Boolean) val);
			return true;
		}
		if("comment93".equalsIgnoreCase(_key)){
			setComment93((String) val);
			return true;
		}
		if("completed94".equalsIgnoreCase(_key)){
			setCompleted94((Boolean) val);
			return true;
		}
		if("comment94".equalsIgnoreCase(_key)){
			setComment94((String) val);
			return true;
		}
		if("completed95".equalsIgnoreCase(_key)){
			setCompleted95((Boolean) val);
			return true;
		}
		if("comment95".equalsIgnoreCase(_key)){
			setComment95((String) val);
			return true;
		}
		if("completed96".equalsIgnoreCase(_key)){
			setCompleted96((Boolean) val);
			return true;
		}
		if("comment96".equalsIgnoreCase(_key)){
			setComment96((String) val);
			return true;
		}
		if("completed97".equalsIgnoreCase(_key)){
			setCompleted97((Boolean) val);
			return true;
		}
		if("comment97".equalsIgnoreCase(_key)){
			setComment97((String) val);
			return true;
		}
		if("completed98".equalsIgnoreCase(_key)){
			setCompleted98((Boolean) val);
			return true;
		}
		if("comment98".equalsIgnoreCase(_key)){
			setComment98((String) val);
			return true;
		}
		if("completed99".equalsIgnoreCase(_key)){
			setCompleted99((Boolean) val);
			return true;
		}
		if("comment99".equalsIgnoreCase(_key)){
			setComment99((String) val);
			return true;
		}
		if("completed100".equalsIgnoreCase(_key)){
			setCompleted100((Boolean) val);
			return true;
		}
		if("comment100".equalsIgnoreCase(_key)){
			setComment100((String) val);
			return true;
		}
		if("completed101".equalsIgnoreCase(_key)){
			setCompleted101((Boolean) val);
			return true;
		}
		if("comment101".equalsIgnoreCase(_key)){
			setComment101((String) val);
			return true;
		}
		if("completed102".equalsIgnoreCase(_key)){
			setCompleted102((Boolean) val);
			return true;
		}
		if("comment102".equalsIgnoreCase(_key)){
			setComment102((String) val);
			return true;
		}
		if("completed103".equalsIgnoreCase(_key)){
			setCompleted103((Boolean) val);
			return true;
		}
		if("comment103".equalsIgnoreCase(_key)){
			setComment103((String) val);
			return true;
		}
		if("completed104".equalsIgnoreCase(_key)){
			setCompleted104((Boolean) val);
			return true;
		}
		if("comment104".equalsIgnoreCase(_key)){
			setComment104((String) val);
			return true;
		}
		if("completed105".equalsIgnoreCase(_key)){
			setCompleted105((Boolean) val);
			return true;
		}
		if("comment105".equalsIgnoreCase(_key)){
			setComment105((String) val);
			return true;
		}
		if("completed106".equalsIgnoreCase(_key)){
			setCompleted106((Boolean) val);
			return true;
		}
		if("comment106".equalsIgnoreCase(_key)){
			setComment106((String) val);
			return true;
		}
		if("completed107".equalsIgnoreCase(_key)){
			setCompleted107((Boolean) val);
			return true;
		}
		if("comment107".equalsIgnoreCase(_key)){
			setComment107((String) val);
			return true;
		}
		if("completed108".equalsIgnoreCase(_key)){
			setCompleted108((Boolean) val);
			return true;
		}
		if("comment108".equalsIgnoreCase(_key)){
			setComment108((String) val);
			return true;
		}
		if("completed109".equalsIgnoreCase(_key)){
			setCompleted109((Boolean) val);
			return true;
		}
		if("comment109".equalsIgnoreCase(_key)){
			setComment109((String) val);
			return true;
		}
		if("completed110".equalsIgnoreCase(_key)){
			setCompleted110((Boolean) val);
			return true;
		}
		if("comment110".equalsIgnoreCase(_key)){
			setComment110((String) val);
			return true;
		}
		if("completed111".equalsIgnoreCase(_key)){
			setCompleted111((Boolean) val);
			return true;
		}
		if("comment111".equalsIgnoreCase(_key)){
			setComment111((String) val);
			return true;
		}
		if("completed112".equalsIgnoreCase(_key)){
			setCompleted112((Boolean) val);
			return true;
		}
		if("comment112".equalsIgnoreCase(_key)){
			setComment112((String) val);
			return true;
		}
		if("completed113".equalsIgnoreCase(_key)){
			setCompleted113((Boolean) val);
			return true;
		}
		if("comment113".equalsIgnoreCase(_key)){
			setComment113((String) val);
			return true;
		}
		if("completed114".equalsIgnoreCase(_key)){
			setCompleted114((Boolean) val);
			return true;
		}
		if("comment114".equalsIgnoreCase(_key)){
			setComment114((String) val);
			return true;
		}
		if("completed115".equalsIgnoreCase(_key)){
			setCompleted115((Boolean) val);
			return true;
		}
		if("comment115".equalsIgnoreCase(_key)){
			setComment115((String) val);
			return true;
		}
		if("completed116".equalsIgnoreCase(_key)){
			setCompleted116((Boolean) val);
			return true;
		}
		if("comment116".equalsIgnoreCase(_key)){
			setComment116((String) val);
			return true;
		}
		if("completed117".equalsIgnoreCase(_key)){
			setCompleted117((Boolean) val);
			return true;
		}
		if("comment117".equalsIgnoreCase(_key)){
			setComment117((String) val);
			return true;
		}
		if("completed118".equalsIgnoreCase(_key)){
			setCompleted118((Boolean) val);
			return true;
		}
		if("comment118".equalsIgnoreCase(_key)){
			setComment118((String) val);
			return true;
		}
		// "job" is the only key here that takes an MbNvInsReport instead of a String or Boolean.
		// It is checked last, so a lookup for it first runs through every comparison above.
		if("job".equalsIgnoreCase(_key)){
			setJob((MbNvInsReport) val);
			return true;
		}
		// Reached only when neither the superclass nor any check above matched. The caller can use
		// false to detect a key that was not applied, since nothing is thrown for it.
		return false;
	}
	/**
	 * The type parameter T lets the caller get back the same concrete visitor type it passed in,
	 * without a cast.
	 */
	@Override
	public <T  extends MbNvModelVisitor> T accept(T visitor){
		// The visitor is handed this entity exactly once, and any state it gathers stays in the
		// visitor.
		visitor.visit(this);
		// The same visitor instance is returned so the caller can read its results right after the
		// call, for example from x.accept(new SomeVisitor()).
		return visitor;
	}
}
