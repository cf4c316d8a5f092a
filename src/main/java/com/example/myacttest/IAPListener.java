/*
 * Receives purchase SDK callbacks and turns them into game changes and status text.
 * onBillingFinish grants items by paycode through MC's shared singleton state, then posts a result
 * string as message 10001 to iapHandler. onQueryFinish posts message 10002 with query details.
 * onUnsubscribeFinish prints its result and dismisses MID's progress dialog. The constructor casts
 * the Context to MID, so it must be given a MID instance or it throws ClassCastException.
 */
package com.example.myacttest;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

import zhuangbei.WuQi;
import zhuangbei.XieZi;
import zhuangbei.Yifu;

public class IAPListener implements OnPurchaseListener {
     private final String TAG = "IAPListener";
     public IAPHandler iapHandler;
     public MID context;
     public IAPListener(Context context, IAPHandler iapHandler) {
          this.context = (MID) context;
          this.iapHandler = iapHandler;
     }

     @Override
     public void onAfterApply() {

     }

     @Override
     public void onAfterDownload() {

     }

     @Override
     public void onBeforeApply() {

     }

     @Override
     public void onBeforeDownload() {

     }

     @Override
     public void onBillingFinish(int arg0, HashMap arg1) {
          Log.d(TAG, "billing finish, status code = " + arg0);
          String result = "";
          // The message is obtained before the branch, so success and failure both reach the
          // handler with code 10001.
          Message msg = iapHandler.obtainMessage(10001);

          // Only status 102 or 104 counts as success. Every other status goes to the reason text
          // below.
          if (arg0 == 102 || arg0 == 104) {
               String paycode = (String) arg1.get("Paycode");
               if (paycode != null && paycode.trim().length() != 0) {
                    result += "," + "Paycode" + ":" + paycode;
               }
               // Each paycode maps to one grant. A code that matches none grants nothing but still
               // reports success.
               if(paycode.equals("30000835677501")){
            	   // Refills blood to bloodMax, clears the hero's state, fi and stanT counters,
            	   // sets wudiT to 40 and alpha to full, then shows canvas 20.
            	   MC.get().users.blood=MC.get().users.bloodMax;
            	   MC.get().hero.state=0;
            	   MC.get().hero.fi=0;
            	   MC.get().hero.stanT=0;
            	   MC.get().hero.wudiT=40;
            	   MC.get().hero.alp=255;
            	   MC.get().canvasIndex=20;
               }else if(paycode.equals("30000835677502")){
            	   // Replaces slot 0 of each equipment bag with a new item built from (60,2). It
            	   // also adds 100000 gold and 20000 qianghua, saves, returns to canvas 20 and
            	   // shows the purchase-success prompt.
            	   MC.get().bb.wuqiBao[0] = new WuQi(60,2);
            		MC.get().bb.yifuBao[0] = new Yifu(60,2);
            		MC.get().bb.xieziBao[0] = new XieZi(60,2);
            		
            		MC.get().users.gold+=100000;
            		MC.get().users.qianghua+=20000;
            		MC.get().saveAll();
            		
            		MC.get().canvasIndex=20;
            		
            		MC.get().gmcg.goumaiChenggong();
               }else if(paycode.equals("30000835677503")){
            	   // Recomputes stats for the current level after setting shizhuang, so the change
            	   // takes effect before saveAll stores it. Own skills are reloaded last.
            	   MC.get().users.shizhuang=1;
            	   MC.get().users.loadShuxing(MC.get().users.level);
            	   MC.get().saveAll();
            	   
            	   MC.get().canvasIndex=3;
            		MC.get().gmcg.goumaiChenggong();
            		
            		MC.get().users.loadOwnSkill();
               }else if(paycode.equals("30000835677504")){
            	   // The attAdd and defAdd codes are followed by loadShuxing, so derived stats
            	   // reflect the new bonus at once.
            	   MC.get().users.attAdd+=3;
            	   MC.get().users.loadShuxing(MC.get().users.level);
               }else if(paycode.equals("30000835677505")){
            	   MC.get().users.attAdd+=150;
            	   MC.get().users.loadShuxing(MC.get().users.level);
               }else if(paycode.equals("30000835677506")){
            	   MC.get().users.defAdd+=5;
            	   MC.get().users.loadShuxing(MC.get().users.level);
               }else if(paycode.equals("30000835677507")){
            	   MC.get().users.defAdd+=20;
            	   MC.get().users.loadShuxing(MC.get().users.level);
               }else if(paycode.equals("30000835677508")){
            	   // The gold and qianghua codes only add to the counters.
            	   MC.get().users.gold+=100000;
               }else if(paycode.equals("30000835677509")){
            	   MC.get().users.gold+=500000;
               }else if(paycode.equals("30000835677510")){
            	   MC.get().users.gold+=1000000;
               }else if(paycode.equals("30000835677511")){
            	   MC.get().users.qianghua+=1999;
               }else if(paycode.equals("30000835677512")){
            	   MC.get().users.qianghua+=9999;
               }else if(paycode.equals("30000835677513")){
            	   MC.get().users.qianghua+=19999;
               }
               
               
               
               // the success message replaces the Paycode detail
               result = "订购结果：订购成功。";
          } else {
               // Purchase.getReason converts the status code into readable text.
               result = "订购结果：" + Purchase.getReason(arg0);
          }
          msg.obj = result;
          // Delivers the result to iapHandler, which handles it on its own thread.
          msg.sendToTarget();
     }

     @Override
     public void onInitFinish(int arg0) {
          Log.d(TAG, "Init finish, status code = " + arg0);
          Message msg = iapHandler.obtainMessage(10000);
          String result = "初始化结果：" + Purchase.getReason(arg0);
     }

     @Override
     public void onQueryFinish(int arg0, HashMap arg1) {
          Log.d(TAG, "license finish, status code = " + arg0);
          Message msg = iapHandler.obtainMessage(10002);
          String result = "查询成功,该商品已购买";
          // Only status 101 is treated as owned. In that case LeftDay and OrderId from the map are
          // appended, each only when it is present and non-blank.
          if (arg0 != 101 ) {
               result = "查询结果：" + Purchase.getReason(arg0);
          } else {
               String leftday = (String) arg1.get("LeftDay");
               if (leftday != null && leftday.trim().length() != 0) {
                    result += "," + "剩余时间 ： " + leftday;
               }
               String orderId = (String) arg1.get("OrderId");
               if (orderId != null && orderId.trim().length() != 0) {
                    result += "," + "OrderID ： " + orderId;
               }
          }
          msg.obj = result;
          msg.sendToTarget();
     }

     @Override
     public void onUnsubscribeFinish(int arg0) {
          String result = "退订结果：" + Purchase.getReason(arg0)  ;
          System.out.println(result);
          // Uses the MID cast in the constructor.
          context.dismissProgressDialog();
     }

}
