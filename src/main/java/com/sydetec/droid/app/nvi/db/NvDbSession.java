/*
 * Opens the app's SQLite database through the DbSession base class and supplies the hooks that the
 * base calls. It provides the schema script from a raw resource, the entity id counter and patch
 * version kept in the NvRegistry config, and a table that maps patch version numbers to Java patch
 * classes. For every save and remove it also builds a new pre-save, post-save or pre-remove
 * visitor bound to this session, plus the commit life-cycle handler.
 */
package com.sydetec.droid.app.nvi.db;

import android.content.Context;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbEntityCommitLifeCycle;
import com.sydetec.appdroid.om.IJavaPatch;
import com.sydetec.appdroid.utils.IVisitor;
import com.sydetec.droid.app.nvi.db.patches.CreateCrWeldLogType;
import com.sydetec.droid.app.nvi.db.patches.CreateOtherNominalAngleType;
import com.sydetec.droid.app.nvi.db.patches.CreatePautStructuralType;
import com.sydetec.droid.app.nvi.db.patches.CreateSuRadiationType;
import com.sydetec.droid.app.nvi.db.patches.CreateUltrasonicStructuralType;
import com.sydetec.droid.app.nvi.db.patches.CreateXrayClientType;
import com.sydetec.droid.app.nvi.db.patches.InsertNewPoStatus;
import com.sydetec.droid.app.nvi.db.patches.InsertNewStatus;
import com.sydetec.droid.app.nvi.db.patches.MoveConfig;
import com.sydetec.droid.app.nvi.db.patches.SetClientType;
import com.sydetec.droid.app.nvi.db.patches.SetInsReportType;
import com.sydetec.droid.app.nvi.db.patches.SetMtPtJobType;
import com.sydetec.droid.app.nvi.db.patches.SetRgJobType;
import com.sydetec.droid.app.nvi.db.patches.UpdateClientSignatureFileNames;
import com.sydetec.droid.app.nvi.db.patches.UpdateEmpSignatureFileNames;
import com.sydetec.droid.app.nvi.db.patches.UpdateEmployeeHoursWorked;
import com.sydetec.droid.app.nvi.db.patches.UpdateHtSpecification;
import com.sydetec.droid.app.nvi.db.patches.UpdateInstrumentCalibration;
import com.sydetec.droid.app.nvi.db.patches.UpdateJobTemplates;
import com.sydetec.droid.app.nvi.db.patches.UpdateMpConsumble;
import com.sydetec.droid.app.nvi.db.patches.UpdateMtPtJobStartAndEndTime;
import com.sydetec.droid.app.nvi.db.patches.UpdateProjectBillingAddress;
import com.sydetec.droid.app.nvi.db.patches.UpdateTechSheetThickness;
import com.sydetec.droid.app.nvi.entry.nvi.R;
import com.sydetec.droid.app.nvi.system.NvRegistry;
import com.sydetec.droid.utils.ContextRegistry;

import java.io.InputStream;

public class NvDbSession
    extends DbSession
{
    /**
     * The version passed to the base constructor stays fixed, and schema changes are numbered as
     * patch versions instead.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "nvi.db";

    public NvDbSession(Context context){
        super(context,DATABASE_NAME,DATABASE_VERSION,null);
        // Turns on the session's entity cache for every session built here.
        this.cache.setEnabled(true);
    }
    
    @Override
    protected void initDbPatchVersion(){
        // Stores the starting patch version in the registry config rather than in the database
        // file.
        NvRegistry.getConfig().setDbPatchVersion(1);
    }
    
    @Override
    protected InputStream getCreateDbSchema(){
        // The schema is read through the registry's context, not the context handed to the
        // constructor.
        return ContextRegistry.get().getResources().openRawResource(R.raw.schema);
    }
    
    @Override
    protected long getNextEntityId(){
        // New entity ids come from a counter held in the app config, so id allocation is shared
        // across sessions that read that config.
        return NvRegistry.getConfig().getNextEntityId();
    }
    
    @Override
    protected Class<? extends IJavaPatch> getJavaPatchClass(int javaPatchVersion)
        throws Exception
    {
        // Only the listed patch versions have a Java patch, and every other number is handed to
        // the base class. CreateCrWeldLogType is mapped to both 41 and 112, so it is returned
        // twice during an upgrade that passes both versions.
        switch(javaPatchVersion){
            case 8  : return InsertNewStatus.class;
            case 16 : return MoveConfig.class;
            case 37 : return SetRgJobType.class;
            case 41 : return CreateCrWeldLogType.class;
            case 45 : return UpdateClientSignatureFileNames.class;
            case 48 : return UpdateMtPtJobStartAndEndTime.class;
            case 52 : return UpdateProjectBillingAddress.class;
            case 59 : return UpdateEmpSignatureFileNames.class;
            case 68 : return CreateOtherNominalAngleType.class;
            case 88 : return SetInsReportType.class;
            case 108 : return SetClientType.class;
            case 112 : return CreateCrWeldLogType.class;
            case 146 : return SetMtPtJobType.class;
            case 148 : return CreatePautStructuralType.class;
            case 151 : return CreateUltrasonicStructuralType.class;
            case 159 : return UpdateTechSheetThickness.class;
            case 166 : return UpdateJobTemplates.class;
            case 168 : return UpdateHtSpecification.class;
            case 176 : return InsertNewPoStatus.class;
            case 179 : return CreateXrayClientType.class;
            case 182 : return UpdateEmployeeHoursWorked.class;
            case 184 : return UpdateMpConsumble.class;
            case 187 : return CreateSuRadiationType.class;
            case 192 : return UpdateInstrumentCalibration.class;
            default    : return super.getJavaPatchClass(javaPatchVersion);
        }
    }
    
    @Override
    protected IVisitor getPreSaveVisitor(boolean insert){
        // A new visitor is built for every call so that each save carries its own insert flag.
        return new NvDbPreSaveVisitor(this,insert);
    }
    
    @Override
    protected IVisitor getPostSaveVisitor(boolean insert){
        return new NvDbPostSaveVisitor(this,insert);
    }

    @Override
    protected IVisitor getPreRemoveVisitor(){
        // Removal hooks share this session, so the cleanup runs inside the same session as the
        // removal.
        return new NvDbPreRemoveVisitor(this);
    }
    
    @Override
    protected IDbEntityCommitLifeCycle getEntityCommitLifeCycle(){
        return new NvDbEntityCommitLifeCycle();
    }
}
