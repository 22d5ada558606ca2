/*
 * Connects the game's ChannelInterface calls to the VivoUnionSDK for login, payment, missed-order
 * recovery and exit. appInit reads the ids from string resources, requestActivityOncreate
 * initialises the SDK and registers the missed-order handler, and activityInit stores the
 * Activity, starts login and loads the cache of unconfirmed orders. A purchase runs mcpay →
 * doOrder → payV2, and doOrder also writes the order to a SharedPreferences cache. The pay
 * callback, checkOrder and removeCacheRequestId clear cache entries once a result is known, and
 * they tell the game's PayListener. Nearly every method uses the Activity kept in context, so
 * activityInit must run before paying, querying or exiting.
 */
package com.cg.eaqofuerys;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.cg.agl.ChannelInterface;
import com.cg.agl.ExitListener;
import com.cg.agl.PayListener;
import com.cg.paydemo.VivoSign;
import com.cg.paydemo.bean.OrderBean;
import com.cg.paydemo.bean.RoleInfoBean;
import com.cg.paydemo.util.VivoUnionHelper;
import com.cg.util.VivoGameCenterManager;
import com.vivo.unionsdk.open.MissOrderEventHandler;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoRoleInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ChSdkManager implements ChannelInterface {
	/**
	 * Both getInstance and the public constructor assign this field, so getInstance returns the
	 * most recently constructed object.
	 */
	public static ChSdkManager instance;
	
	public static ChSdkManager getInstance(){
		if(instance==null){
			instance=new ChSdkManager();
		}
		return instance;
	}

	public ChSdkManager() {
		instance = this;
	}
	
	/**
	 * The Activity from activityInit; Toasts, dialogs, SharedPreferences and the exit path all go
	 * through it.
	 */
	public Context context;
	public Context applicationContext;
	/**
	 * Listener that receives items granted from recovered orders; set by setPaySuccess, orderQuery
	 * or doQuery.
	 */
	public PayListener paysif;
	public static boolean initOnce;
	boolean hasApplicationInit;
	/**
	 * Looks the name up in the app's own package, so appInit must have set applicationContext
	 * first. getIdentifier returns 0 when no such resource exists.
	 */
	public int getResId(String name, String defType) {
		System.out.println("applicationContext"+applicationContext);
		return applicationContext.getResources().getIdentifier(name, defType,
				applicationContext.getPackageName());
	}

	@Override
	public void onStart() {
	}
	@Override
	public void onResume() {
		
		
	}
	@Override
	public void onPause() {
	}
	@Override
	public void onStop() {
	}
	@Override
	public void onRestart() {

	}
	@Override
	public void onNewIntentInvoked(Intent intent) {

	}

	@Override
	public void onDestroy() {
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

	}

	/**
	 * Builds a 14-character local timestamp, yyyyMMddHHmmss, padding each field to two digits by
	 * hand. For example, month 3, day 5 at 9:07:03 gives "0305090703" after the four-digit year.
	 */
	public static String getDate() {
		Calendar c = Calendar.getInstance();
		int yyyy = c.get(Calendar.YEAR);
		int mm = c.get(Calendar.MONTH);
		// Calendar.MONTH counts from 0, so one is added to get 1–12.
		mm += 1;
		int dd = c.get(Calendar.DAY_OF_MONTH);
		int hour = c.get(Calendar.HOUR_OF_DAY);
		int min = c.get(Calendar.MINUTE);
		int sec = c.get(Calendar.SECOND);
		String mms, dds, hours, mins, secs;
		if (mm < 10) {
			mms = "0" + mm;
		} else {
			mms = mm + "";
		}
		if (dd < 10) {
			dds = "0" + dd;
		} else {
			dds = dd + "";
		}
		if (hour < 10) {
			hours = "0" + hour;
		} else {
			hours = hour + "";
		}
		if (min < 10) {
			mins = "0" + min;
		} else {
			mins = min + "";
		}
		if (sec < 10) {
			secs = "0" + sec;
		} else {
			secs = sec + "";
		}
		return yyyy + mms + dds + hours + mins + secs;
	}

	public String getTime() {
		SimpleDateFormat formatter = new SimpleDateFormat(
				"yyyy年MM月dd日    HH:mm:ss     ");
		Date curDate = new Date(System.currentTimeMillis());//获取当前时间
		return formatter.format(curDate);
	}

	/**
	 * Formats the current time with the given SimpleDateFormat pattern; "yyyy-MM-dd HH:mm:ss" is
	 * the fallback pattern.
	 */
	private String getNowDateTime(String strFormat) {
	   if(strFormat=="")
		   strFormat="yyyy-MM-dd HH:mm:ss";
	   Date now = new Date();
	   SimpleDateFormat df = new SimpleDateFormat(strFormat);
	   return   df.format(now);
	}

	
	
	/**
	 * Filled by appInit from the VIVO_APPID, VIVO_STOREID and VIVO_APPKEY string resources;
	 * initSdk reads AppID.
	 */
	public String AppID = "";
	public String StoreID = "";
	public String AppKey = "";

	private static final String TAG = "PayDemoApplication";
	
    /**
     * Reports one recovered order's transaction number as completed with a success flag.
     */
    private void sendProp(OrderResultInfo orderResultInfo) {
    	
        boolean isSucc = true;
 
        if (isSucc) {
        	// 上报接口（补发结果：成功）
            VivoUnionHelper.reportOrderComplete(orderResultInfo.getTransNo(), true);
         
        }
    }
    
    /**
     * Handles orders that the SDK reports as missed. For each one, checkCachedPay grants the item
     * if its cpOrderNumber matches a cached entry, and the transaction number is collected. All
     * collected numbers are then reported complete in one call. A null or empty list returns
     * before anything is reported.
     */
    public void checkOrder(List<OrderResultInfo> list){
    	if (list == null || list.isEmpty()) {
            return;
        }
        List<String> transNos = new ArrayList<String>();
        for (int i = 0; i < list.size(); i++) {
        	checkCachedPay(list.get(i).getCpOrderNumber());
            boolean isSucc = true;
            if (isSucc) {
                // 上报结果为成功
            	transNos.add(list.get(i).getTransNo());
            }else{
                //继续补发道具
                sendProp(list.get(i));
            }
            
        }
        //补单流程统一结果上报
        VivoUnionHelper.reportOrderComplete(transNos);
    
    }
    /**
     * Cached entries have the form "requestId,billingIndex,productName,orderNumber,amount". The
     * first entry whose requestId equals cporder is granted through paysif and removed. For
     * example, "1700000000000,001,Gold,1700000000000,600" gives paid = 1 − 1 = 0. Requires
     * initOrder to have built the set and paysif to be non-null.
     */
    private void checkCachedPay(String cporder) {
    	System.out.println("订单查询checkPay:"+cporder);
    	if(unCheckPayRequestId_code.isEmpty()){
            showLog("订单查询game checkPay: no pay to check");
            return;
        }
    	System.out.println("订单查询");
        Iterator<String>  it=unCheckPayRequestId_code.iterator();    
        while( it.hasNext() ){ 
            String reqId0=it.next();
            
            String[] reqIdarr=reqId0.split(",");
            final String reqId =reqIdarr[0];
            // getBillingIndex adds one to the pay index, so subtracting one recovers the index
            // that was passed to mcpay.
            final int paid = Integer.valueOf(reqIdarr[1])-1;
            System.out.println("订单查询："+reqId0);  
            if(reqId.equals(cporder)){
            	paysif.onSuccess(paid);
                showLog("发放对应商品:"+reqIdarr[2]+","+reqIdarr[1]);
                removeCacheRequestId(reqId);
                // 集合已被修改，不能继续迭代
                break;
            }
         }
    }

	// 在Activity的onCreate中初始化SDK并注册补单回调
	public void requestActivityOncreate(Activity reqact) {
		System.out.println("==initSdk==");
		VivoConfigInfo sdkConfig = new VivoConfigInfo();
		sdkConfig.setPassPrivacy(true);
		// Uses the AppID loaded by appInit, so appInit must already have run.
		VivoUnionSDK.initSdk(reqact, AppID, false, sdkConfig);
		// From now on the SDK delivers unfinished orders to mMissOrderEventHandler, which passes
		// them to checkOrder.
		VivoUnionHelper.registerMissOrderEventHandler(applicationContext, mMissOrderEventHandler);
		VivoGameCenterManager.getInstance().lanchActivityOncreate(reqact);
	}

	public boolean isGetAward() {
		return VivoGameCenterManager.getInstance().isGetAward();
	}

	public void enterGameCenter(Activity actContext) {
		VivoGameCenterManager.getInstance().enterGameCenter(actContext);
	}
    
	@Override
	public void appInit(Application context) {
		this.applicationContext = context;
		System.out.println(applicationContext);
		System.out.println(applicationContext.getResources());
		AppID = applicationContext.getResources().getString(
				getResId("VIVO_APPID", "string"));
		StoreID = applicationContext.getResources().getString(
				getResId("VIVO_STOREID", "string"));
		AppKey = applicationContext.getResources().getString(
				getResId("VIVO_APPKEY", "string"));
		// appId and storeId copy the public fields so the order fields below hold the same values.
		appId = AppID;
		storeId = StoreID;
		System.out.println("===========AppID======" + AppID);
		System.out.println("===========StoreID======" + StoreID);
	}

	// ---------------------------------check--------------------------

	private final static String UNCHECKPAYREQUESTID_CODE = "UN_CHECK_PAY_REQUEST_CODE";// 记录未校验订单
	// 未校验订单，格式是requestId,计费点,商品名,订单号,金额;
	StringBuffer sbLog = new StringBuffer();
	/**
	 * In-memory copy of the stored unconfirmed orders. It stays null until initOrder runs, so
	 * every cache method depends on activityInit having run.
	 */
	Set<String> unCheckPayRequestId_code = null;
	HashMap<String, String> freeItem = null;

	/**
	 * Rebuilds the set from the ';'-separated string under UN_CHECK_PAY_REQUEST_CODE in
	 * "pay_request_requestids". Empty pieces are skipped; splitting an empty stored value yields
	 * one empty string. Uses context, so activityInit must have set it.
	 */
	public void initOrder() {
		SharedPreferences sp = context.getSharedPreferences("pay_request_requestids",
				Context.MODE_PRIVATE);
		String getspString = sp.getString(UNCHECKPAYREQUESTID_CODE, "");
		String[] item = getspString.split(";");
		System.out.println("init=============" + getspString);
		unCheckPayRequestId_code = new HashSet<String>();
		for (int i = 0; i < item.length; i++) {
			System.out.println(item[i]);
			if (!item[i].equals("")) {
				unCheckPayRequestId_code.add(item[i]);
			}

		}
		freeItem = new HashMap<String, String>();
	}

	/**
	 * Appends a timestamp (12-hour clock with milliseconds) and the line to sbLog, then prints the
	 * whole buffer. Each call's output therefore grows with every earlier line.
	 */
	private void showLog(String logLine) {

		java.text.DateFormat format = new SimpleDateFormat("MMddhhmmssSSS");
		String time = format.format(new Date());
		sbLog.append(time + ":" + logLine);
		sbLog.append('\n');
		
		System.out.println(sbLog.toString());
	}

	/**
	 * For each cached entry, starts a worker thread that GETs the order status by its requestId
	 * with 8-second connect and read timeouts. A body exactly equal to "200" grants billing index
	 * − 1 through paysif and removes the entry, both on that worker thread. On any exception the
	 * stack trace is printed and the entry stays cached.
	 */
	private void checkPay() {
		System.out.println("订单查询checkPay");
		if (unCheckPayRequestId_code.isEmpty()) {
			showLog("订单查询game checkPay: no pay to check");
			return;
		}
		System.out.println("订单查询");

		Iterator<String> it = unCheckPayRequestId_code.iterator();
		while (it.hasNext()) {
			String reqId0 = it.next();

			String[] reqIdarr = reqId0.split(",");
			final String reqId = reqIdarr[0];
			System.out.println("订单查询：" + reqId0);

			String address = "http://203.0.113.10:8080/aaavivoservice/bs?cpOrderNumber="
					+ reqId;

			new Thread(new Runnable() {
				@Override
				public void run() {
					HttpURLConnection conn = null;
					try {
						URL url = new URL(address);
						conn = (HttpURLConnection) url.openConnection();
						conn.setRequestMethod("GET");
						conn.setConnectTimeout(8000);
						conn.setReadTimeout(8000);

						InputStream in = conn.getInputStream();

						// 下面对获取到的输入流进行读取
						BufferedReader reader = new BufferedReader(
								new InputStreamReader(in));
						StringBuilder response = new StringBuilder();
						String line;
						// Joins the lines without separators, so a body of "200" followed by a
						// newline still compares equal.
						while ((line = reader.readLine()) != null) {
							response.append(line);
						}
						System.out.println("取得数据：" + response.toString());
						if (response.toString().equals("200")) {
							paysif.onSuccess(Integer.valueOf(reqIdarr[1]) - 1);
							showLog("发放对应商品:" + reqIdarr[2] + ","
									+ reqIdarr[1]);
							removeCacheRequestId(reqId);
						}
					} catch (Exception e) {
						e.printStackTrace();
					} finally {
						if (conn != null) {
							conn.disconnect();
						}
					}
				}
			}).start();
		}
	}

	public void setPaySuccess(PayListener pf) {
		paysif = pf;
		System.out.println("psif+++++++++++++++++++" + paysif);
	}

	@Override
	public void activityInit(Activity activity) {
		
	     this.context = activity;
	     exitHandler = new RHandler();
	 
	     VivoUnionSDK.registerAccountCallback((Activity)this.context, mAccountCallback);
	     VivoUnionSDK.login((Activity)this.context);

	     initOrder();

	}

    /**
     * On login, stores openid as mUid for later payments and queries and reports placeholder role
     * info. If paysif is set, it also asks for missed orders. Cancelling login starts login again,
     * so the prompt returns until the user signs in. Logout is ignored.
     */
    private VivoAccountCallback mAccountCallback = new VivoAccountCallback() {
        @Override
        public void onVivoAccountLogin(String username, String openid, String authtoken) {
            // State login success.
            System.out.println("登录成功"+username);

            mUid = openid;
	        VivoRoleInfo roleinfo = new VivoRoleInfo("角色ID", "角色等级", "角色名称", "区服ID", "区服名称");
	        VivoUnionHelper.reportRoleInfo(roleinfo);
	           
            Toast.makeText(context, "登录成功", Toast.LENGTH_SHORT).show();
            // Missed orders are only queried once a listener exists, because checkCachedPay calls
            // paysif.onSuccess.
            if (paysif!=null){
                VivoUnionSDK.queryMissOrderResult(openid);
            }
            
        
        }
        
    
        @Override
        public void onVivoAccountLoginCancel() {
            // State cancel login
            // You should call SDK login again
            System.out.println("取消登录");
            VivoUnionSDK.login((Activity)context);
        }

   
        @Override
        public void onVivoAccountLogout(int result) {
         
        }
    };
	 String appId = "";
	 String storeId = "";
	 String productName;              //商品名称
    String version = "1.0.0";
	 String storeOrder = "";
	 String notifyUrl = "http://127.0.0.1:8080/vivopay/vivoPay/testNotify";
	 String orderTitle;
	 String orderTime;
	 String orderAmount;
	 String orderDesc;
     /**
      * Item price set by mcpay; doOrder multiplies it by 100 to get the amount in fen.
      */
     float price=0;
    String signature;
    String signMethod = "MD5";
    int num = 3;
    boolean isShowDialog = false;

	/**
	 * Turns a zero-based pay index into TID plus a one-based code padded to three digits: i = 0
	 * gives TID + "001", i = 9 gives TID + "010", and i = 99 gives TID + "0100".
	 */
	public String getBillingIndex(int i) {
		// The + runs left to right, so i + 1 is summed before the result becomes text.
		String pricecode = i + 1 + "";
		String billingIndex = TID;
		if (i < 9) {
			billingIndex += "00" + pricecode;
		} else {
			billingIndex += "0" + pricecode;
		}
		return billingIndex;
	}
	private MissOrderEventHandler mMissOrderEventHandler = new MissOrderEventHandler() {
        @Override
        public void process(List orderResultInfos) {
            Log.i(TAG, "registerOrderResultEventHandler: orderResultInfos = " + orderResultInfos);
            checkOrder(orderResultInfos);
        }
    };
 	@Override
	public void mcpay(int i, float price, String productName, PayListener psif) {
		System.out.println("oppo=========pay");
		this.price=price;
		payListener=psif;
		this.productName = productName;
		payIndex=i;
		doOrder();
	}
	/**
	 * The cast truncates toward zero, so 6.0 becomes 600 fen and any fraction of a fen is dropped.
	 */
	public void doOrder() {
		int itempay = (int) (price * 100);
		cpOrderAmount = itempay + "";
        // getOrderBean sets cpPayOrderNumber, so it has to run before the cache entry below reads
        // that number.
        VivoPayInfo vivoPayInfo = VivoSign.createPayInfo(mUid, getOrderBean());
        VivoUnionHelper.payV2((Activity) context, vivoPayInfo, mVivoPayCallback);
		// Caches the order with its number, billing index and amount in fen. If the pay result
		// never arrives, a later missed-order query can still match and grant it.
		addRequestIdToCache(cpPayOrderNumber,getBillingIndex(payIndex),cpPayOrderNumber,itempay);
		
	}
	PayListener payListener;
	int payIndex;
	private String cpOrderAmount;                      //订单金额，单位分
	private String cpPayOrderNumber;
	private VivoPayInfo mVivoPayInfo;
	/**
	 * openid from a successful login; empty until then.
	 */
	String mUid = "";
 
	/**
	 * Grants on 0, cancels on −1 and fails on any other code except −100; these three paths remove
	 * the cached entry. On −100 the entry stays cached, so the missed-order query can still find
	 * it.
	 */
	private VivoPayCallback mVivoPayCallback = new VivoPayCallback() {
        @Override
        public void onVivoPayResult(int resultCode, OrderResultInfo orderResultInfo) {
            /**
             * SDK_SUC(0), 支付成功
             * SDK_PAY_CANCEL(-1), 取消支付
             * SDK_OTHER_FAILED(-100) 未知状态，请查询订单
             * 其他失败错误码 支付失败
             * transNo 订单号
             * cpOrderNumber cp请求唯一键
             */
            Log.i(TAG, "onVivoPayResult: " + orderResultInfo.getTransNo());
            Log.i(TAG, "CpOrderNumber: " + cpPayOrderNumber);
            if (resultCode == 0) {
 
                Toast.makeText(context, "支付成功", Toast.LENGTH_SHORT).show();
                payListener.onSuccess(payIndex);
                removeCacheRequestId(cpPayOrderNumber);
                //上报接口
                VivoUnionHelper.reportOrderComplete(orderResultInfo.getTransNo());
            } else if (resultCode == -1) {
                Toast.makeText(context, "取消支付", Toast.LENGTH_SHORT).show();
                payListener.onCancel(payIndex);
                removeCacheRequestId(cpPayOrderNumber);
            } else if (resultCode == -100) {
                Toast.makeText(context, "未知状态，请查询订单", Toast.LENGTH_SHORT).show();
                //订单查询
                doQuery(payListener);
            } else {
                payListener.onFalse(payIndex);
                removeCacheRequestId(cpPayOrderNumber);
                Toast.makeText(context, "支付失败", Toast.LENGTH_SHORT).show();
            }
 
        }
    };
	 /**
	  * Uses currentTimeMillis as the cpOrderNumber and keeps it in cpPayOrderNumber for doOrder
	  * and the callback. cpOrderAmount must already be set by doOrder.
	  */
	 public OrderBean getOrderBean() {
	        OrderBean orderBean = null;
	        
	        //cpOrderNumber
	        long timestamp = System.currentTimeMillis();
	        cpPayOrderNumber = String.valueOf(timestamp);
	        //extInfo
	        String extInfo = "扩展参数";
	         
	        // This local notifyUrl, not the field of the same name, is the one passed into the
	        // OrderBean.
	        String notifyUrl = "http://203.0.113.10:8080/aaavivoservice/vs?";
	        //productDesc
	        String productDesc = productName;

	        orderBean = new OrderBean(cpPayOrderNumber, extInfo, notifyUrl, cpOrderAmount,
	                productName, productDesc, getRoleInfoBean());
	 
	        return orderBean;
	    }
	    /**
	     * Passes fixed placeholder text. RoleInfoBean's constructor takes balance first, so the
	     * arguments follow that order rather than the order declared here.
	     */
	    public RoleInfoBean getRoleInfoBean() {
	        //roleId
	        String roleId = "角色ID";
	        //roleName
	        String roleName = "角色名";
	        //vipLevel
	        String vipLevel = "用户vip等级";
	        //cpName
	        String cpName = "工会";
	        //balance
	        String balance = "用户余额";
	        //roleLevel
	        String roleLevel = "用户角色等级";
	        //serverName
	        String serverName = "区服信息";
	        RoleInfoBean roleInfoBean = new RoleInfoBean(balance, vipLevel, roleLevel, cpName, roleId, roleName, serverName);
	        return roleInfoBean;
	    }

	int hour;
	/**
	 * Adds "lmid,paycde,productName,ordernum,amount" to the set and appends it with ';' to the
	 * stored string. productName must not contain ',' or ';', because those split fields and
	 * entries. A repeated entry is appended to the string again, and initOrder's HashSet merges
	 * such repeats on reload.
	 */
	private void addRequestIdToCache(String lmid, String paycde, String ordernum, int amount) {
		SharedPreferences sp = context.getSharedPreferences(
				"pay_request_requestids", Context.MODE_PRIVATE);
		String additme = lmid + "," + paycde + "," + productName
				+ "," + ordernum + "," + amount;
		unCheckPayRequestId_code.add(additme);
		String getStrig = sp.getString(UNCHECKPAYREQUESTID_CODE, "");
		// commit() writes synchronously, so the entry is on disk before doOrder returns.
		sp.edit().putString(UNCHECKPAYREQUESTID_CODE, getStrig + additme + ";")
				.commit();

		System.out.println("============addRequestIdToCache:" + additme);
		System.out.println("add=============" + sp.getString(UNCHECKPAYREQUESTID_CODE, ""));

	}

	/**
	 * Removes the first entry that contains reqId anywhere in its text, then rewrites the stored
	 * string from the whole set in HashSet order. The break right after remove keeps the iterator
	 * from being used after the set has changed. With no match, the string is still rewritten.
	 */
	private void removeCacheRequestId(String reqId) {
		SharedPreferences sp = context.getSharedPreferences(
				"pay_request_requestids", Context.MODE_PRIVATE);
		Iterator<String> item = unCheckPayRequestId_code.iterator();
		while (item.hasNext()) {
			String reqitem = item.next();
			if (reqitem.indexOf(reqId) != -1) {
				System.out.println("============remove:" + reqitem);
				unCheckPayRequestId_code.remove(reqitem);
				break;
			}
		}
		String getStrig = "";
		item = unCheckPayRequestId_code.iterator();
		while (item.hasNext()) {
			String reqitem = item.next();
			getStrig = getStrig + reqitem + ";";
		}
		System.out.println("remove=============" + getStrig);
		sp.edit().putString(UNCHECKPAYREQUESTID_CODE, getStrig).commit();
	}
	/**
	 * Replaces paysif and asks the SDK for missed orders for the logged-in openid; results come
	 * back through mMissOrderEventHandler to checkOrder. Nothing is queried while mUid still holds
	 * its initial empty value.
	 */
	public void orderQuery(PayListener psif) {
		paysif = psif;
		System.out.println("订单查询orderQuery");
        if(mUid!=""){
			VivoUnionHelper.queryMissOrderResult(mUid);
		}
	}

	/**
	 * Prefix for every billing index; while it is empty, the indexes are just the padded codes.
	 */
	private String TID = "";
	@Override
	public void more() {

	}
	@Override
	public void exit(ExitListener egif) {
		((Activity)context).runOnUiThread(new Runnable() {
	        @Override
	        public void run() {
	            VivoUnionSDK.exit((Activity)context, new VivoExitCallback() {
	                @Override
	                public void onExitConfirm() {
	                    egif.onExit();
	                    System.out.println("vivo exit");
	                    new Thread(new Runnable(){
	                        @Override
	                        public void run(){
	                            try{
	                                Thread.sleep(500);
	                                exitHandler.sendEmptyMessage(1);
	                            }catch(InterruptedException e){
	                                e.printStackTrace();
	                            }

	                        }
	                    }).start();
	                }
	        
	                @Override
	                public void onExitCancel() {
	                    egif.onCancel();
	                 
	                }
	            });
	        }
	    }); 
	}
RHandler exitHandler;
    /**
     * Runs on the Looper of the thread that called activityInit. Message 1 finishes the Activity
     * and then kills the current process; any other message is ignored.
     */
    class RHandler extends Handler
    {
        @Override
        public void handleMessage(Message msg)
        {
            

            super.handleMessage(msg);
           if(msg.what==1)
            {
                System.out.println("vivo== exit");
                ((Activity)context).finish();
                android.os.Process.killProcess(android.os.Process.myPid());
            }

         
        }
    }
	@Override
	public void doQuery(PayListener psif) {
		orderQuery(psif);
	}
}
