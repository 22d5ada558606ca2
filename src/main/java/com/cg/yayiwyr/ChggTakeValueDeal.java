/*
 * Shared singleton that reads the stored "realNum" string (default "0") once in init and takes the
 * digit after each "GD" and "GG" marker into GDOpen and GGType. The getters return those fields,
 * which stay 0 if a marker is absent or init never ran.
 */
package com.cg.yayiwyr;

import android.content.Context;
import android.util.Log;

import com.cg.util.SPUtil;

public class ChggTakeValueDeal {

    public int GDOpen=0;
    public int GGType=0;
    /**
     * Created lazily by getInstance, and there is no locking.
     */
    public static ChggTakeValueDeal instance;
    Context context;

    public static ChggTakeValueDeal getInstance() {

        if (instance == null) {
            instance = new ChggTakeValueDeal();
        }
        return instance;
    }


    public void init(Context ctn){
        System.out.println("====处理广告值====");
        String realNum=SPUtil.getValue(ctn,"realNum","0");
        Printlog(",realNum:"+realNum);
        context=ctn;
        // The single digit following "GD" / "GG" holds the value
        int tmp = realNum.indexOf("GD");
        if(tmp!=-1){
           // For realNum "xGD1GG3" this gives GDOpen 1 and GGType 3. A marker at the end of the
           // string or followed by a non-digit throws, and init does not catch it.
           GDOpen= Integer.valueOf(realNum.substring(tmp+2,tmp+3));
            Printlog(tmp+",GDOpen:"+GDOpen);
        }
        tmp = realNum.indexOf("GG");
        if(tmp!=-1){
            GGType= Integer.valueOf(realNum.substring(tmp+2,tmp+3));
            Printlog(tmp+",GGType:"+GGType);
        }
    }



    // Counts the leading decimal digits of umn
    public int getUmNumeLen(String umn){
        int len=0;
        String[] digits=new String[]{"0","1","2","3","4","5","6","7","8","9"};
        for (int i = 0; i < umn.length(); i++) {
            // len is reset to i on each pass and incremented after a digit, so it ends at the
            // index of the first non-digit, or at the length if all are digits; "12a" gives 2 and
            // "" gives 0.
            len =i;
            String tmp= umn.substring(i,i+1);
            boolean isCheck=false;
            for(int j=0;j<digits.length;j++){
                if(tmp.equals(digits[j])){
                    isCheck=true;
                    break;
                }
            }
            if(!isCheck){
                break;
            }
            len+=1;
        }

        return len;
    }


    public int getGGType(){
        return GGType;
    }

    public int getGDOpen(){
        return GDOpen;
    }


    public void Printlog(String str){
        Log.i("print",str);
    }
}
