package com.sydetec.appdroid.sharedio.nvi;

import java.util.List;

public class ImagingPlateInfo {
    public boolean noneSelected;
    public boolean onlyDrPanelSelected;
    public boolean onlyNonDrPanelSelected;
    
    /**
     * Exactly one flag ends up true, except when DR and non-DR plates are mixed, where all three
     * stay false. A null list throws on isEmpty().
     */
    public ImagingPlateInfo(final List<String> imagingPlates) {
        if (imagingPlates.isEmpty()) {///none plated selected
            noneSelected = true;
            return;
        }
        boolean drPanelSelected = false;
        boolean nonDrPanelSelected = false;
        for (final String iPlate : imagingPlates) {
            if (isDrPanelImagingPlate(iPlate)) {
                drPanelSelected = true;
            }
            else {////so plate is not selected for DR panel
            	nonDrPanelSelected = true;
            }
        }
        if (drPanelSelected && nonDrPanelSelected) { ///for those if we have selected both plates them still need to ask
        	onlyDrPanelSelected = false;
        	onlyNonDrPanelSelected = false;
        }
        else if (drPanelSelected && !nonDrPanelSelected) {///if only one our plate is selected and that is for imaging only we know here
        	onlyDrPanelSelected = true;
        	onlyNonDrPanelSelected = false;
        }
        else if(!drPanelSelected && nonDrPanelSelected){///if non of our plate then only non DR selected
        	onlyDrPanelSelected = false;
        	onlyNonDrPanelSelected = true;
        }
    }
    
    /**
     * Exact, case-sensitive match, so "dr" or null gives false.
     */
    public static boolean isDrPanelImagingPlate(String iPlate){
    	return "DR".equals(iPlate) ? true : false ;
    }
}
