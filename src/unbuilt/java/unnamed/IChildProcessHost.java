/*
 * Binder interface for controlling a child process: launching it with arguments, a binding and a
 * file list, sending relro library info, querying its service name, and releasing, stopping or
 * unbinding it, each able to throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

import org.chromium.base.library_loader.IRelroLibInfo;
import org.chromium.base.process_launcher.IChildProcessArgs;

public interface IChildProcessHost extends IInterface {
  void launch(IChildProcessArgs args, ProcessBinding binding, List files) throws RemoteException;

  void sendRelroInfo(IRelroLibInfo relroInfo) throws RemoteException;

  void release() throws RemoteException;

  String getServiceName() throws RemoteException;

  void stop() throws RemoteException;

  void unbind() throws RemoteException;
}
