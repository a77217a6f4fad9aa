/*
 * MbPerson holds a person's scalar details and links to related parties and addresses, and moves
 * them between typed fields, generic name-keyed access and flat string maps. Every typed setter
 * stores the value and then reports the attribute name through the inherited markAttrSet.
 * getAttributeValue and setAttributeValue ask the MbEntity superclass first and fall back to
 * case-insensitive matching against this class's attribute keys. fromMap and writeToMap exchange
 * only the scalar attributes as strings, so reference attributes never travel through those maps.
 * The session-taking getters replace a stored reference with the object returned by its retrieve
 * call, and later plain getter calls see that replacement.
 */
package com.sydetec.appdroid.om.party;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.StringUtils;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Each attribute has a plain getter, a getter with a fallback value and a setter that calls
 * markAttrSet; reference attributes also have a getter that takes a DbSession.
 */
public class MbPerson extends MbEntity<MbPerson> {
    public String getFirstName(){ return firstName; }
    /**
     * The fallback is used only when the field is null: an empty string is returned as it is, so
     * getFirstName("n/a") on "" yields "".
     */
    public String getFirstName(String defaultValue){ return firstName != null ? firstName : defaultValue; }
    /**
     * markAttrSet is called even when the new value is null or equal to the old one, so clearing a
     * field through a setter is still reported to the superclass.
     */
    public void setFirstName(String firstName){
        this.firstName=firstName;
        markAttrSet(FIRST_NAME);
    }

    public String getMiddleName(){ return middleName; }
    public String getMiddleName(String defaultValue){ return middleName != null ? middleName : defaultValue; }
    public void setMiddleName(String middleName){
        this.middleName=middleName;
        markAttrSet(MIDDLE_NAME);
    }

    public String getLastName(){ return lastName; }
    public String getLastName(String defaultValue){ return lastName != null ? lastName : defaultValue; }
    public void setLastName(String lastName){
        this.lastName=lastName;
        markAttrSet(LAST_NAME);
    }

    public String getPersonalTitle(){ return personalTitle; }
    public String getPersonalTitle(String defaultValue){ return personalTitle != null ? personalTitle : defaultValue; }
    public void setPersonalTitle(String personalTitle){
        this.personalTitle=personalTitle;
        markAttrSet(PERSONAL_TITLE);
    }

    /**
     * A boxed Boolean is returned, and null means unset; a caller that unboxes it into a boolean
     * gets a NullPointerException when nothing was set.
     */
    public Boolean getMarried(){ return married; }
    public Boolean getMarried(Boolean defaultValue){ return married != null ? married : defaultValue; }
    public void setMarried(Boolean married){
        this.married=married;
        markAttrSet(MARRIED);
    }

    /**
     * The stored Timestamp object itself is returned, so calling setTime on the result changes
     * this entity without passing through setBirthDate or markAttrSet.
     */
    public Timestamp getBirthDate(){ return birthDate; }
    public Timestamp getBirthDate(Timestamp defaultValue){ return birthDate != null ? birthDate : defaultValue; }
    public void setBirthDate(Timestamp birthDate){
        this.birthDate=birthDate;
        markAttrSet(BIRTH_DATE);
    }

    public Timestamp getAnniversaryDate(){ return anniversaryDate; }
    public Timestamp getAnniversaryDate(Timestamp defaultValue){ return anniversaryDate != null ? anniversaryDate : defaultValue; }
    public void setAnniversaryDate(Timestamp anniversaryDate){
        this.anniversaryDate=anniversaryDate;
        markAttrSet(ANNIVERSARY_DATE);
    }

    public Boolean getGender(){ return gender; }
    public Boolean getGender(Boolean defaultValue){ return gender != null ? gender : defaultValue; }
    public void setGender(Boolean gender){
        this.gender=gender;
        markAttrSet(GENDER);
    }

    public String getProfessionalTitle(){ return professionalTitle; }
    public String getProfessionalTitle(String defaultValue){ return professionalTitle != null ? professionalTitle : defaultValue; }
    public void setProfessionalTitle(String professionalTitle){
        this.professionalTitle=professionalTitle;
        markAttrSet(PROFESSIONAL_TITLE);
    }

    public String getWorkPhone(){ return workPhone; }
    public String getWorkPhone(String defaultValue){ return workPhone != null ? workPhone : defaultValue; }
    public void setWorkPhone(String workPhone){
        this.workPhone=workPhone;
        markAttrSet(WORK_PHONE);
    }

    public String getHomePhone(){ return homePhone; }
    public String getHomePhone(String defaultValue){ return homePhone != null ? homePhone : defaultValue; }
    public void setHomePhone(String homePhone){
        this.homePhone=homePhone;
        markAttrSet(HOME_PHONE);
    }

    public String getMobilePhone(){ return mobilePhone; }
    public String getMobilePhone(String defaultValue){ return mobilePhone != null ? mobilePhone : defaultValue; }
    public void setMobilePhone(String mobilePhone){
        this.mobilePhone=mobilePhone;
        markAttrSet(MOBILE_PHONE);
    }

    public String getAltPhone(){ return altPhone; }
    public String getAltPhone(String defaultValue){ return altPhone != null ? altPhone : defaultValue; }
    public void setAltPhone(String altPhone){
        this.altPhone=altPhone;
        markAttrSet(ALT_PHONE);
    }

    public String getEmail(){ return email; }
    public String getEmail(String defaultValue){ return email != null ? email : defaultValue; }
    public void setEmail(String email){
        this.email=email;
        markAttrSet(EMAIL);
    }

    public String getAltEmail(){ return altEmail; }
    public String getAltEmail(String defaultValue){ return altEmail != null ? altEmail : defaultValue; }
    public void setAltEmail(String altEmail){
        this.altEmail=altEmail;
        markAttrSet(ALT_EMAIL);
    }

    public String getCitizenship(){ return citizenship; }
    public String getCitizenship(String defaultValue){ return citizenship != null ? citizenship : defaultValue; }
    public void setCitizenship(String citizenship){
        this.citizenship=citizenship;
        markAttrSet(CITIZENSHIP);
    }

    public String getReligion(){ return religion; }
    public String getReligion(String defaultValue){ return religion != null ? religion : defaultValue; }
    public void setReligion(String religion){
        this.religion=religion;
        markAttrSet(RELIGION);
    }

    public String getPlaceOfBirth(){ return placeOfBirth; }
    public String getPlaceOfBirth(String defaultValue){ return placeOfBirth != null ? placeOfBirth : defaultValue; }
    public void setPlaceOfBirth(String placeOfBirth){
        this.placeOfBirth=placeOfBirth;
        markAttrSet(PLACE_OF_BIRTH);
    }

    public MbPartyType getType(){ return type; }
    /**
     * When type is non-null, the field is overwritten with type.retrieve(session, true), so later
     * calls to getType() return the retrieved object; a null field returns null without using the
     * session.
     */
    public MbPartyType getType(DbSession session){ if ( type != null ) type = type.retrieve(session, true); return type; }
    public void setType(MbPartyType type){
        this.type=type;
        markAttrSet(TYPE);
    }

    public MbOrganization getEmployer(){ return employer; }
    public MbOrganization getEmployer(DbSession session){ if ( employer != null ) employer = employer.retrieve(session, true); return employer; }
    public void setEmployer(MbOrganization employer){
        this.employer=employer;
        markAttrSet(EMPLOYER);
    }

    public MbPerson getSpouse(){ return spouse; }
    public MbPerson getSpouse(DbSession session){ if ( spouse != null ) spouse = spouse.retrieve(session, true); return spouse; }
    public void setSpouse(MbPerson spouse){
        this.spouse=spouse;
        markAttrSet(SPOUSE);
    }

    public MbPerson getFather(){ return father; }
    public MbPerson getFather(DbSession session){ if ( father != null ) father = father.retrieve(session, true); return father; }
    public void setFather(MbPerson father){
        this.father=father;
        markAttrSet(FATHER);
    }

    public MbPerson getMother(){ return mother; }
    public MbPerson getMother(DbSession session){ if ( mother != null ) mother = mother.retrieve(session, true); return mother; }
    public void setMother(MbPerson mother){
        this.mother=mother;
        markAttrSet(MOTHER);
    }

    public MbPostalAddress getWorkAddress(){ return workAddress; }
    public MbPostalAddress getWorkAddress(DbSession session){ if ( workAddress != null ) workAddress = workAddress.retrieve(session, true); return workAddress; }
    public void setWorkAddress(MbPostalAddress workAddress){
        this.workAddress=workAddress;
        markAttrSet(WORK_ADDRESS);
    }

    public MbPostalAddress getHomeAddress(){ return homeAddress; }
    public MbPostalAddress getHomeAddress(DbSession session){ if ( homeAddress != null ) homeAddress = homeAddress.retrieve(session, true); return homeAddress; }
    public void setHomeAddress(MbPostalAddress homeAddress){
        this.homeAddress=homeAddress;
        markAttrSet(HOME_ADDRESS);
    }

    /**
     * Registers each attribute name with its value class after the superclass entries. Each
     * reference key is put twice, first with Object.class and then with its concrete class; the
     * second put replaces the value, so TYPE finally maps to MbPartyType.class, and an
     * insertion-ordered map keeps the key at its first position.
     */
    protected void collectAttrNames(Map<String,Class<?>> map){
        super.collectAttrNames(map);
        map.put(FIRST_NAME, String.class);
        map.put(MIDDLE_NAME, String.class);
        map.put(LAST_NAME, String.class);
        map.put(PERSONAL_TITLE, String.class);
        map.put(MARRIED, Boolean.class);
        map.put(BIRTH_DATE, java.sql.Timestamp.class);
        map.put(ANNIVERSARY_DATE, java.sql.Timestamp.class);
        map.put(GENDER, Boolean.class);
        map.put(PROFESSIONAL_TITLE, String.class);
        map.put(WORK_PHONE, String.class);
        map.put(HOME_PHONE, String.class);
        map.put(MOBILE_PHONE, String.class);
        map.put(ALT_PHONE, String.class);
        map.put(EMAIL, String.class);
        map.put(ALT_EMAIL, String.class);
        map.put(CITIZENSHIP, String.class);
        map.put(RELIGION, String.class);
        map.put(PLACE_OF_BIRTH, String.class);
        map.put(TYPE, Object.class);
        map.put(EMPLOYER, Object.class);
        map.put(SPOUSE, Object.class);
        map.put(FATHER, Object.class);
        map.put(MOTHER, Object.class);
        map.put(WORK_ADDRESS, Object.class);
        map.put(HOME_ADDRESS, Object.class);
        map.put(TYPE, MbPartyType.class);
        map.put(EMPLOYER, MbOrganization.class);
        map.put(SPOUSE, MbPerson.class);
        map.put(FATHER, MbPerson.class);
        map.put(MOTHER, MbPerson.class);
        map.put(WORK_ADDRESS, MbPostalAddress.class);
        map.put(HOME_ADDRESS, MbPostalAddress.class);
    }

    /**
     * The superclass answer wins whenever it is non-null; only then are this class's keys compared
     * ignoring case, so "FIRSTNAME" or "firstname" both reach getFirstName(). A name no one knows
     * and an attribute that is null both give null, and the unchecked cast to V fails only where
     * the caller assigns the result to a wrong type.
     */
    public <V> V getAttributeValue(String attrName){
        V val = (V)super.getAttributeValue(attrName);
        // A null from the superclass also covers a superclass attribute that is merely unset, in
        // which case the person keys are checked next and normally none of them match.
        if ( val != null ) return val;
        else if ( FIRST_NAME.equalsIgnoreCase(attrName) ) return (V)getFirstName();
        else if ( MIDDLE_NAME.equalsIgnoreCase(attrName) ) return (V)getMiddleName();
        else if ( LAST_NAME.equalsIgnoreCase(attrName) ) return (V)getLastName();
        else if ( PERSONAL_TITLE.equalsIgnoreCase(attrName) ) return (V)getPersonalTitle();
        else if ( MARRIED.equalsIgnoreCase(attrName) ) return (V)getMarried();
        else if ( BIRTH_DATE.equalsIgnoreCase(attrName) ) return (V)getBirthDate();
        else if ( ANNIVERSARY_DATE.equalsIgnoreCase(attrName) ) return (V)getAnniversaryDate();
        else if ( GENDER.equalsIgnoreCase(attrName) ) return (V)getGender();
        else if ( PROFESSIONAL_TITLE.equalsIgnoreCase(attrName) ) return (V)getProfessionalTitle();
        else if ( WORK_PHONE.equalsIgnoreCase(attrName) ) return (V)getWorkPhone();
        else if ( HOME_PHONE.equalsIgnoreCase(attrName) ) return (V)getHomePhone();
        else if ( MOBILE_PHONE.equalsIgnoreCase(attrName) ) return (V)getMobilePhone();
        else if ( ALT_PHONE.equalsIgnoreCase(attrName) ) return (V)getAltPhone();
        else if ( EMAIL.equalsIgnoreCase(attrName) ) return (V)getEmail();
        else if ( ALT_EMAIL.equalsIgnoreCase(attrName) ) return (V)getAltEmail();
        else if ( CITIZENSHIP.equalsIgnoreCase(attrName) ) return (V)getCitizenship();
        else if ( RELIGION.equalsIgnoreCase(attrName) ) return (V)getReligion();
        else if ( PLACE_OF_BIRTH.equalsIgnoreCase(attrName) ) return (V)getPlaceOfBirth();
        else if ( TYPE.equalsIgnoreCase(attrName) ) return (V)getType();
        else if ( EMPLOYER.equalsIgnoreCase(attrName) ) return (V)getEmployer();
        else if ( SPOUSE.equalsIgnoreCase(attrName) ) return (V)getSpouse();
        else if ( FATHER.equalsIgnoreCase(attrName) ) return (V)getFather();
        else if ( MOTHER.equalsIgnoreCase(attrName) ) return (V)getMother();
        else if ( WORK_ADDRESS.equalsIgnoreCase(attrName) ) return (V)getWorkAddress();
        else if ( HOME_ADDRESS.equalsIgnoreCase(attrName) ) return (V)getHomeAddress();
        else return null;
    }

    /**
     * The superclass may claim the name first; otherwise the value is cast to the attribute's type
     * and passed to the typed setter, so markAttrSet is called as usual. A value of the wrong type
     * throws ClassCastException, a null value passes every cast, and false means no attribute
     * matched.
     */
    public <V> boolean setAttributeValue(String attrName, V attrVal){
        boolean attributeSet = super.setAttributeValue(attrName, attrVal);
        // A true from the superclass ends the call here, so a superclass attribute whose name also
        // matched a person key would never reach the person setter.
        if ( attributeSet ) return attributeSet;
        else if ( FIRST_NAME.equalsIgnoreCase(attrName) ) { setFirstName((String)attrVal); return true;}
        else if ( MIDDLE_NAME.equalsIgnoreCase(attrName) ) { setMiddleName((String)attrVal); return true;}
        else if ( LAST_NAME.equalsIgnoreCase(attrName) ) { setLastName((String)attrVal); return true;}
        else if ( PERSONAL_TITLE.equalsIgnoreCase(attrName) ) { setPersonalTitle((String)attrVal); return true;}
        else if ( MARRIED.equalsIgnoreCase(attrName) ) { setMarried((Boolean)attrVal); return true;}
        else if ( BIRTH_DATE.equalsIgnoreCase(attrName) ) { setBirthDate((java.sql.Timestamp)attrVal); return true;}
        else if ( ANNIVERSARY_DATE.equalsIgnoreCase(attrName) ) { setAnniversaryDate((java.sql.Timestamp)attrVal); return true;}
        else if ( GENDER.equalsIgnoreCase(attrName) ) { setGender((Boolean)attrVal); return true;}
        else if ( PROFESSIONAL_TITLE.equalsIgnoreCase(attrName) ) { setProfessionalTitle((String)attrVal); return true;}
        else if ( WORK_PHONE.equalsIgnoreCase(attrName) ) { setWorkPhone((String)attrVal); return true;}
        else if ( HOME_PHONE.equalsIgnoreCase(attrName) ) { setHomePhone((String)attrVal); return true;}
        else if ( MOBILE_PHONE.equalsIgnoreCase(attrName) ) { setMobilePhone((String)attrVal); return true;}
        else if ( ALT_PHONE.equalsIgnoreCase(attrName) ) { setAltPhone((String)attrVal); return true;}
        else if ( EMAIL.equalsIgnoreCase(attrName) ) { setEmail((String)attrVal); return true;}
        else if ( ALT_EMAIL.equalsIgnoreCase(attrName) ) { setAltEmail((String)attrVal); return true;}
        else if ( CITIZENSHIP.equalsIgnoreCase(attrName) ) { setCitizenship((String)attrVal); return true;}
        else if ( RELIGION.equalsIgnoreCase(attrName) ) { setReligion((String)attrVal); return true;}
        else if ( PLACE_OF_BIRTH.equalsIgnoreCase(attrName) ) { setPlaceOfBirth((String)attrVal); return true;}
        else if ( TYPE.equalsIgnoreCase(attrName) ) { setType((MbPartyType)attrVal); return true;}
        else if ( EMPLOYER.equalsIgnoreCase(attrName) ) { setEmployer((MbOrganization)attrVal); return true;}
        else if ( SPOUSE.equalsIgnoreCase(attrName) ) { setSpouse((MbPerson)attrVal); return true;}
        else if ( FATHER.equalsIgnoreCase(attrName) ) { setFather((MbPerson)attrVal); return true;}
        else if ( MOTHER.equalsIgnoreCase(attrName) ) { setMother((MbPerson)attrVal); return true;}
        else if ( WORK_ADDRESS.equalsIgnoreCase(attrName) ) { setWorkAddress((MbPostalAddress)attrVal); return true;}
        else if ( HOME_ADDRESS.equalsIgnoreCase(attrName) ) { setHomeAddress((MbPostalAddress)attrVal); return true;}
        else return false;
    }

    /**
     * String attributes are always overwritten with params.get, so a missing key clears them to
     * null, while the Boolean and Timestamp attributes change only when their key is present and
     * otherwise keep their old value. Fields are assigned directly rather than through the
     * setters, so markAttrSet is not called for any of them, and reference attributes are not read
     * at all.
     */
    public void fromMap(Map<String,String> params){
        super.fromMap(params);
        this.firstName = params.get(FIRST_NAME);
        this.middleName = params.get(MIDDLE_NAME);
        this.lastName = params.get(LAST_NAME);
        this.personalTitle = params.get(PERSONAL_TITLE);
        String married_str = params.get(MARRIED);
        // Boolean.valueOf gives true only for "true" in any letter case; any other text, such as
        // "yes" or "1", gives false.
        if ( married_str != null ) this.married = Boolean.valueOf(married_str);
        String birthDateStr = params.get(BIRTH_DATE);
        // The string holds epoch milliseconds: "86400000" becomes a Timestamp one day after the
        // epoch, and text that is not a long throws NumberFormatException from Long.parseLong.
        if ( birthDateStr != null ) this.birthDate = new Timestamp(Long.parseLong(birthDateStr));
        String anniversaryDateStr = params.get(ANNIVERSARY_DATE);
        if ( anniversaryDateStr != null ) this.anniversaryDate = new Timestamp(Long.parseLong(anniversaryDateStr));
        String gender_str = params.get(GENDER);
        if ( gender_str != null ) this.gender = Boolean.valueOf(gender_str);
        this.professionalTitle = params.get(PROFESSIONAL_TITLE);
        this.workPhone = params.get(WORK_PHONE);
        this.homePhone = params.get(HOME_PHONE);
        this.mobilePhone = params.get(MOBILE_PHONE);
        this.altPhone = params.get(ALT_PHONE);
        this.email = params.get(EMAIL);
        this.altEmail = params.get(ALT_EMAIL);
        this.citizenship = params.get(CITIZENSHIP);
        this.religion = params.get(RELIGION);
        this.placeOfBirth = params.get(PLACE_OF_BIRTH);
    }

    /**
     * A LinkedHashMap keeps the write order, so superclass keys come first, followed by the person
     * keys in the order writeToMap puts them.
     */
    public Map<String,String> toMap(){
        Map<String,String> map = new LinkedHashMap<String,String>();
        writeToMap(map);
        return map;
    }

    /**
     * Null and empty strings are skipped, so an empty firstName written here is read back by
     * fromMap as null. Booleans are written as "true" or "false", and none of the reference
     * attributes are written, which matches what fromMap reads.
     */
    public void writeToMap(Map<String,String> map){
        super.writeToMap(map);
        if ( this.firstName != null && this.firstName.length() > 0 ) map.put(FIRST_NAME, this.firstName);
        if ( this.middleName != null && this.middleName.length() > 0 ) map.put(MIDDLE_NAME, this.middleName);
        if ( this.lastName != null && this.lastName.length() > 0 ) map.put(LAST_NAME, this.lastName);
        if ( this.personalTitle != null && this.personalTitle.length() > 0 ) map.put(PERSONAL_TITLE, this.personalTitle);
        if ( this.married != null ) map.put(MARRIED,this.married.toString());
        // getTime gives epoch milliseconds, the same form fromMap parses: a birthDate one day
        // after the epoch is written as "86400000".
        if ( this.birthDate != null ) map.put(BIRTH_DATE, ""+birthDate.getTime());
        if ( this.anniversaryDate != null ) map.put(ANNIVERSARY_DATE, ""+anniversaryDate.getTime());
        if ( this.gender != null ) map.put(GENDER,this.gender.toString());
        if ( this.professionalTitle != null && this.professionalTitle.length() > 0 ) map.put(PROFESSIONAL_TITLE, this.professionalTitle);
        if ( this.workPhone != null && this.workPhone.length() > 0 ) map.put(WORK_PHONE, this.workPhone);
        if ( this.homePhone != null && this.homePhone.length() > 0 ) map.put(HOME_PHONE, this.homePhone);
        if ( this.mobilePhone != null && this.mobilePhone.length() > 0 ) map.put(MOBILE_PHONE, this.mobilePhone);
        if ( this.altPhone != null && this.altPhone.length() > 0 ) map.put(ALT_PHONE, this.altPhone);
        if ( this.email != null && this.email.length() > 0 ) map.put(EMAIL, this.email);
        if ( this.altEmail != null && this.altEmail.length() > 0 ) map.put(ALT_EMAIL, this.altEmail);
        if ( this.citizenship != null && this.citizenship.length() > 0 ) map.put(CITIZENSHIP, this.citizenship);
        if ( this.religion != null && this.religion.length() > 0 ) map.put(RELIGION, this.religion);
        if ( this.placeOfBirth != null && this.placeOfBirth.length() > 0 ) map.put(PLACE_OF_BIRTH, this.placeOfBirth);
    }

    /**
     * Plain getters are used, so no session is touched and references print through their own
     * toString inside brackets, or as "null". Every entry starts with a space and ends with a
     * comma, including the last one.
     */
    public String toString(){
         StringBuilder sb = new StringBuilder();
         sb.append(" firstName:").append(getFirstName()).append(",");
         sb.append(" middleName:").append(getMiddleName()).append(",");
         sb.append(" lastName:").append(getLastName()).append(",");
         sb.append(" personalTitle:").append(getPersonalTitle()).append(",");
         sb.append(" married:").append(getMarried()).append(",");
         sb.append(" birthDate:").append(getBirthDate()).append(",");
         sb.append(" anniversaryDate:").append(getAnniversaryDate()).append(",");
         sb.append(" gender:").append(getGender()).append(",");
         sb.append(" professionalTitle:").append(getProfessionalTitle()).append(",");
         sb.append(" workPhone:").append(getWorkPhone()).append(",");
         sb.append(" homePhone:").append(getHomePhone()).append(",");
         sb.append(" mobilePhone:").append(getMobilePhone()).append(",");
         sb.append(" altPhone:").append(getAltPhone()).append(",");
         sb.append(" email:").append(getEmail()).append(",");
         sb.append(" altEmail:").append(getAltEmail()).append(",");
         sb.append(" citizenship:").append(getCitizenship()).append(",");
         sb.append(" religion:").append(getReligion()).append(",");
         sb.append(" placeOfBirth:").append(getPlaceOfBirth()).append(",");
         sb.append(" type:[").append(getType()).append("],");
         sb.append(" employer:[").append(getEmployer()).append("],");
         sb.append(" spouse:[").append(getSpouse()).append("],");
         sb.append(" father:[").append(getFather()).append("],");
         sb.append(" mother:[").append(getMother()).append("],");
         sb.append(" workAddress:[").append(getWorkAddress()).append("],");
         sb.append(" homeAddress:[").append(getHomeAddress()).append("],");
         return sb.toString();
     }

    /**
     * First, middle and last name are passed in that order with a single space as separator to
     * StringUtils.joinIfNotEmpty, and its result is returned unchanged.
     */
    public String getName(){
        String name = StringUtils.joinIfNotEmpty(" ", getFirstName(), getMiddleName(), getLastName());
        return name;
    }

    /**
     * Always returns a one-element list holding FIRST_NAME; Arrays.asList gives a fixed-size list,
     * so add or remove on it throws UnsupportedOperationException.
     */
    public List<String> getDisplayAttrs(){
        getAttributeNames();

        return Arrays.asList(
            MbPerson.FIRST_NAME
        );
    }

    /**
     * These keys are shared by collectAttrNames, the generic accessors and both map methods;
     * changing a value changes the keys in written maps, so maps written before the change would
     * no longer be read back.
     */
    public static final String FIRST_NAME = "firstName";
    public static final String MIDDLE_NAME = "middleName";
    public static final String LAST_NAME = "lastName";
    public static final String PERSONAL_TITLE = "personalTitle";
    public static final String MARRIED = "married";
    public static final String BIRTH_DATE = "birthDate";
    public static final String ANNIVERSARY_DATE = "anniversaryDate";
    public static final String GENDER = "gender";
    public static final String PROFESSIONAL_TITLE = "professionalTitle";
    public static final String WORK_PHONE = "workPhone";
    public static final String HOME_PHONE = "homePhone";
    public static final String MOBILE_PHONE = "mobilePhone";
    public static final String ALT_PHONE = "altPhone";
    public static final String EMAIL = "email";
    public static final String ALT_EMAIL = "altEmail";
    public static final String CITIZENSHIP = "citizenship";
    public static final String RELIGION = "religion";
    public static final String PLACE_OF_BIRTH = "placeOfBirth";
    /**
     * The reference keys from here on appear in collectAttrNames and the generic accessors but
     * never in fromMap or writeToMap.
     */
    public static final String TYPE = "type";
    public static final String EMPLOYER = "employer";
    public static final String SPOUSE = "spouse";
    public static final String FATHER = "father";
    public static final String MOTHER = "mother";
    public static final String WORK_ADDRESS = "workAddress";
    public static final String HOME_ADDRESS = "homeAddress";
    /**
     * A null field means the attribute is unset; the fallback getters and writeToMap both rely on
     * that.
     */
    private String firstName;
    private String middleName;
    private String lastName;
    private String personalTitle;
    /**
     * A three-state Boolean: null is left out of written maps, while false is written as "false".
     */
    private Boolean married;
    /**
     * Both Timestamp fields travel through string maps as epoch milliseconds.
     */
    private Timestamp birthDate;
    private Timestamp anniversaryDate;
    private Boolean gender;
    private String professionalTitle;
    private String workPhone;
    private String homePhone;
    private String mobilePhone;
    private String altPhone;
    private String email;
    private String altEmail;
    private String citizenship;
    private String religion;
    private String placeOfBirth;
    /**
     * Reference fields hold whatever object was last set, and a session getter may replace it with
     * the result of retrieve.
     */
    private MbPartyType type;
    private MbOrganization employer;
    private MbPerson spouse;
    private MbPerson father;
    private MbPerson mother;
    private MbPostalAddress workAddress;
    private MbPostalAddress homeAddress;
}
