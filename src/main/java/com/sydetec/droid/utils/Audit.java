/*
 * Base for audit helpers that append timestamped lines to log.log in a given directory, renaming
 * it to log1.log once it reaches 8192 bytes.
 */
package com.sydetec.droid.utils;

import com.sydetec.appdroid.AppDroidConstants;
import com.sydetec.appdroid.utils.NullUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;

public abstract class Audit {
    protected final boolean trace;
    private final File auditDir;

    protected Audit(boolean trace,File auditDir){
        this.trace = trace;
        this.auditDir = auditDir;
    }
    
    public void writeToLogFile(String logStr){
        SimpleDateFormat df = new SimpleDateFormat("EEE, dd MMM HH:mm:ss", AppDroidConstants.LOCALE_EN);
        File logFile = new File(auditDir,"log.log");
        synchronized(logFile){
            boolean rotate = false;
            FileOutputStream fos = null;
            try{
                fos = new FileOutputStream(logFile, true);
                String str = df.format(System.currentTimeMillis())+" -- "+ logStr+"\n";
                fos.write(str.getBytes());
                // Checked after the write, so the file can pass 8192 bytes by one line before it
                // moves; the next append-mode open then creates a fresh log.log.
                if( logFile.length() >= 8192L )
                    rotate = true;
                
            }catch(Throwable t){
                // Failures are only printed, so a lost audit line never reaches the caller.
                NullUtils.printStackTrace(t);
            }finally{
                com.sydetec.appdroid.utils.IOUtils.closeQuietly(fos);
            }
            
            if( rotate ){
                File oldLog = new File(auditDir,"log1.log");
                logFile.renameTo(oldLog);
            }
        }
    }
    
}
