/*
 * A Thread that times each run of its Runnable with a per-run StatCTT and folds every finished run
 * into a running total, which toString reports.
 */
package com.sydetec.appdroid.utils;

public class StatThread extends Thread {
    private final StatCTT allStat = new StatCTT();
    private final StatCTT stat=new StatCTT();
    public StatThread(Runnable r, String name){
        super(r,name);
    }
    /**
     * Timing is finished in finally, so a run that throws is still counted and its time added to
     * the total.
     */
    public void run(){
        stat.reset().start();
        try{
            super.run();
        }finally{
            stat.done(1);
            allStat.add(stat);
        }
    }
    public String toString(){
        StringBuilder sb = new StringBuilder();
        sb.append("all-stat:" + allStat);
        // reset() at the start of each run sets the count to 0, so "last-run" appears only once a
        // run has finished and is hidden again while the next run is in progress.
        if(stat.count>0){
            sb.append(", last-run:");
            sb.append(TimeUnit.friendly(stat.getTimeTaken()));
        }
        if(stat.isRunning()){
            sb.append(", running: ");
            sb.append(TimeUnit.friendly(stat.runningTime()));
        }
        return sb.toString();
    }
}
