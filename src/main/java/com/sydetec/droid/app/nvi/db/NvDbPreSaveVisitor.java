/*
 * Fills in defaults and derived values on entities just before the session saves them. The insert
 * flag passed at construction tells creation apart from update: generated codes, timestamps, the
 * technician and the initial sync flag are set only on insert, and only when no code is present
 * yet. Weld logs and survey sheets are normalised on every save.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.nvi.MbNvAvailability;
import com.sydetec.appdroid.om.nvi.MbNvEmployee;
import com.sydetec.appdroid.om.nvi.MbNvJobDocument;
import com.sydetec.appdroid.om.nvi.MbNvOrderHeader;
import com.sydetec.appdroid.om.nvi.MbNvSuSheet;
import com.sydetec.appdroid.om.nvi.MbNvTechSheet;
import com.sydetec.appdroid.om.nvi.MbNvWeldLog;
import com.sydetec.appdroid.om.nvi.NoopMbNvModelVisitor;
import com.sydetec.appdroid.utils.FormatUtils;
import com.sydetec.appdroid.utils.LangUtils;
import com.sydetec.appdroid.utils.StringUtils;
import com.sydetec.droid.app.nvi.system.NvAppUtils;

import java.sql.Timestamp;

public class NvDbPreSaveVisitor
        extends NoopMbNvModelVisitor
{
    private final DbSession sess;
    /**
     * True when the entity being saved is new; the code-generation branches below depend on it.
     */
    private final boolean insert;
    
    public NvDbPreSaveVisitor(DbSession sess,boolean insert){
        this.sess = sess;
        this.insert = insert;
    }

    @Override
    public void visit(MbNvWeldLog weldLog){
        MbNvWeldLog parent = weldLog.getParent(sess);
        // A parent that is missing or has no id gives 0, and the reference is then cleared, so
        // only a stored parent is kept.
        long parentId = parent == null ? 0L : LangUtils.notNull(parent.getId(), 0L);
        if(parentId == 0L)
            weldLog.setParent(null);
        if(weldLog.getRepaired() == null)
            weldLog.setRepaired(false);
    }
    
    @Override
    public void visit(MbNvSuSheet survey){
        Double curies = survey.getCuries();
        if(curies == null)
            survey.setGbq(null);
        else{
            // Curies are converted to gigabecquerels at 37 per curie and rounded through a
            // two-decimal format, for example 1.5 Ci gives 55.5 and is stored as 55.50.
            double gbq = curies * 37;
            String gbqStr = FormatUtils.doubleFormatter(2, gbq);
            survey.setGbq(Double.valueOf(gbqStr));
        }
    }
    
    @Override
    public void visit(MbNvAvailability availability){
        if(insert){
            // An availability record that already has a code is left untouched, so records
            // arriving with a code keep their own code, date and technician.
            if(!StringUtils.isNotEmpty(availability.getCode())){
                MbNvEmployee tech = INvDbService.Factory.get().getLoggedInTech(sess);
                availability.setCode(NvAppUtils.getNextAvailabiltyCode());
                availability.setEventDate(new Timestamp(System.currentTimeMillis()));
                availability.setTechnician(tech);
                // An explicitly set sync flag is kept, and only a null one defaults to false.
                if(availability.getSynced() == null)
                availability.setSynced(false); //set only on insert
            }
        }
    }
    
    @Override
    public void visit(MbNvTechSheet sheet){
        // Same rule as for availability: a new code is drawn only for an insert with an empty
        // code.
        if(insert && !StringUtils.isNotEmpty(sheet.getCode())){
            sheet.setCode(NvAppUtils.getNextTechSheetCode());
        }
    }

    @Override
     public void visit(MbNvJobDocument jobDocument){
        if(insert && !StringUtils.isNotEmpty(jobDocument.getCode())){
            jobDocument.setCode(NvAppUtils.getNextUploadDocumentCode());
        }
    }
    
    @Override
     public void visit(MbNvOrderHeader orderHeader){
        // A new purchase order gets both a generated code and, if unset, a false sync flag.
        if(insert && !StringUtils.isNotEmpty(orderHeader.getCode())){
            orderHeader.setCode(NvAppUtils.getNextPoCode());
            if(orderHeader.getSynced() == null)
                orderHeader.setSynced(false); //set only on insert
        }
    }
}
