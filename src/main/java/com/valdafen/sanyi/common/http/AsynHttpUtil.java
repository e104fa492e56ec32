/*
 * Declares a callback for a finished HttpJSONSynClient request and a doPost method that starts a
 * new background thread.
 */
package com.valdafen.sanyi.common.http;

public class AsynHttpUtil {
	public interface AsynHttpUtilCall{
			void httpfinish(HttpJSONSynClient client);
		}
	public static void doPost(final HttpJSONSynClient client,@SuppressWarnings("unused") final AsynHttpUtilCall asynHttpUtilColl){
		new Thread(new Runnable() {
			@Override
			public void run() {
			}
		}).start(); 
	}
}
