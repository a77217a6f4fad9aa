/*
 * Maps a job code to a PNG sketch in the configured images directory, and copies one job's sketch
 * to another. Every method normalizes the code in the same way before building the name, so
 * lookup, naming and cloning always agree on the file. The directory is read from NvRegistry on
 * each call.
 */
package com.sydetec.droid.app.nvi.system;

import com.sydetec.appdroid.utils.IOUtils;

import java.io.File;

public class SketchImageManager {

    private static final String SKETCH_SUFFIX = "-sketch.png";
    
    public boolean isSketchFilePresent(String jobCode) {
    	jobCode = sanitizeJobCode(jobCode);
        File sketchFile = new File(NvRegistry.getConfig().imagesDir, jobCode + SKETCH_SUFFIX);
        return sketchFile.exists();
    }
    
    public File getSketchFile(String jobCode) {
    	jobCode = sanitizeJobCode(jobCode);
    	return new File(NvRegistry.getConfig().imagesDir, jobCode + SKETCH_SUFFIX);
    }

    public String getSketchDirectory() {
        return NvRegistry.getConfig().imagesDir.getAbsolutePath();
    }

    public String getSketchFileName(String jobCode) {
        return sanitizeJobCode(jobCode) + SKETCH_SUFFIX;
    }

    /**
     * Lowercases with LOCALE_EN and strips all whitespace; for example, "AB 12 X" becomes "ab12x",
     * giving the file ab12x-sketch.png. Codes that differ only in case or spacing share one file,
     * and a null code throws.
     */
    private String sanitizeJobCode(String jobCode) {
        return jobCode.toLowerCase(NvConstants.LOCALE_EN).replaceAll(" ", "").replaceAll("\\s+", "").trim();
    }
    
    public void cloneSketch(String fromJobCode, String toJobCode) throws Exception {
        // Returns quietly when the source job has no sketch, so cloning a job without one is not
        // an error.
        if(!isSketchFilePresent(fromJobCode)) return;//do nothing;

        File cloneTo = new File(getSketchDirectory(), getSketchFileName(toJobCode));
        IOUtils.copy(getSketchFile(fromJobCode), cloneTo);
    }
}
