/*
 * Runnable whose behaviour depends on the type byte. Type 0 passes result to ofb.c, and any other
 * type rethrows the cause of a stored ExecutionException.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

/**
 * In type 0 an ExecutionException is wrapped in a new type 1 instance and posted to the main
 * thread, so the failure is raised there as a RuntimeException.
 */
public final class ResultCallback17 implements Runnable{public final byte type;public Object result;public ResultCallback17(byte type){super();this.type = type;}@Override
public final void run(){Object result=this.result;if(this.type==0){try{// Lets the compiler accept the catch below.
if(false){throw (ExecutionException)null;}ofb.c(((zdf)result));}catch(ExecutionException e){ResultCallback17 rethrow=new ResultCallback17(((byte)1));rethrow.result = e;MainThreadUtil.postToMainThread(rethrow);}return;}throw new RuntimeException(((ExecutionException)result).getCause());}
}
