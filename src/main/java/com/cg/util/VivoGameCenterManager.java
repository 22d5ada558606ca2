/*
 * Records whether the launching Activity came from a game-center app, using an intent extra, and
 * gates once-a-day guide and prize-draw prompts. It does this by storing day stamps in SPUtil
 * preferences. lanchActivityOncreate must run first, because it sets the appContext that the other
 * methods read.
 */
package com.cg.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;

public class  VivoGameCenterManager{
    private static VivoGameCenterManager instance;
    private Context appContext;
    // 是否有资格
    private boolean isFromGameCenter=false;
    public static VivoGameCenterManager getInstance(){
        if(instance==null){
            instance=new VivoGameCenterManager();

        }
        return  instance;
    }

    /**
     * Resets the flag on every call; it becomes true only when the "fromPackage" extra equals that
     * package.
     */
    public void lanchActivityOncreate(Activity context ){
        isFromGameCenter=false;
        System.out.println("==lanchActivityOncreate==");
        appContext=context.getApplicationContext();
        System.out.println(appContext);
        Intent intent=context.getIntent();
        if(intent!=null){
            String from = intent.getStringExtra("fromPackage");
            if(!TextUtils.isEmpty(from) && from.equals("com.vivo.game")){
                isFromGameCenter=true;
                System.out.println("huo dejiangli ");
            }
        }
    }
    // 今天的日期，yyyyMMdd
    private static int today(){
        // An eight-digit year-month-day number, so equal values mean the same calendar day in the
        // default time zone.
        return Integer.parseInt(new SimpleDateFormat("yyyyMMdd").format(new Date()));
    }

    public boolean isGetAward(){
        return isFromGameCenter;
    }

    /**
     * The key becomes "daystrue" or "daysfalse", so each launch source has its own daily record. A
     * game-center launch gets canShow(1) without recording the day. Otherwise the result is 1 if a
     * draw happened today and 0 if not, and the day is stored.
     */
    public void showGuide(ShowGuidCallback sgcb){

        int days = today();
        if (SPUtil.getValue(appContext, "days"+isGetAward(), 0) !=days) {
            if(isFromGameCenter){
                sgcb.canShow(1);
            }else{
                int ifgc=SPUtil.getValue(appContext, "daysifgc", 0);
                if (ifgc==days) {
                    sgcb.canShow(1);
                }else{
                    sgcb.canShow(0);
                }
                SPUtil.putValue(appContext, "days"+isGetAward(), days);
            }

        }else{

            sgcb.canNotShow();
        }
    }

    /**
     * True only if choujiang already ran today.
     */
    public boolean hasAward(){
        System.out.println(appContext);
        int days = today();
        if (SPUtil.getValue(appContext, "dayscj", 0) ==days) {
            return  true;
        }else{
            return false;
        }
    }

    /**
     * The first call each day gives canShow(0) and stamps all three keys, so hasAward and
     * showGuide see today's date.
     */
    public void choujiang(ShowGuidCallback sgcb){
        int days = today();
        if (SPUtil.getValue(appContext, "dayscj", 0) !=days) {
            sgcb.canShow(0);
            SPUtil.putValue(appContext, "dayscj", days);
            SPUtil.putValue(appContext, "daysifgc", days);
            SPUtil.putValue(appContext, "days"+isGetAward(), days);

        }else{
            sgcb.canNotShow();
        }
    }

    /**
     * If no activity handles the deep link, startActivity throws; the exception is caught and a
     * toast is shown.
     */
    public void enterGameCenter(Activity actContext){
        try {
            String pkgname=actContext.getPackageName();
            String urlp = "vivogame://game.vivo.com/openjump?j_type=1&pkgName="+pkgname+"&t_from=Privilege_"+pkgname;
            System.out.println("urlp:" + urlp);
            Uri uri = Uri.parse(urlp);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            actContext.startActivity(intent);
        }catch(Exception e){
            Toast.makeText(actContext, "没有找到vivo游戏中心", Toast.LENGTH_LONG).show();
        }
    }
}
