/*
 * Binder interface for a remote service that returns device identifiers as strings, laid out the
 * way AIDL interfaces are. Stub.asInterface takes an IBinder, returning the local implementation
 * when it is in this process and otherwise wrapping the binder in Proxy. Proxy writes the
 * DESCRIPTOR token and any argument into a Parcel, sends it with a numeric transaction code, and
 * reads an exception header followed by a string. Stub.onTransact is the receiving side and
 * decodes the same codes in the same order, so codes, descriptor and field order must match the
 * remote service exactly.
 */
package app.deviceid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DeviceIdService extends IInterface {
  abstract class Stub extends Binder implements DeviceIdService {
    public static final String DESCRIPTOR = "com.samsung.android.deviceidservice.IDeviceIdService";
    public static final int TRANSACTION_getAppDeviceId = 2;
    public static final int TRANSACTION_getDeviceId = 1;
    public static final int TRANSACTION_getPackageDeviceId = 3;

    public static class Proxy implements DeviceIdService {
      public IBinder remote;

      public Proxy(IBinder remote) {
        this.remote = remote;
      }

      @Override
      public IBinder asBinder() {
        return this.remote;
      }

      @Override
      public String getAppDeviceId(String packageName) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(Stub.DESCRIPTOR);
          _data.writeString(packageName);
          // Code 2 equals TRANSACTION_getAppDeviceId; flags 0 makes this a blocking call that
          // waits for the reply.
          this.remote.transact(2, _data, _reply, 0);
          // The reply starts with an exception header, so this must run before readString; it
          // rethrows an exception written by the remote side.
          _reply.readException();
          return _reply.readString();
        } finally {
          // Recycling in finally returns both parcels to the pool even when transact or
          // readException throws.
          _reply.recycle();
          _data.recycle();
        }
      }

      public String getDescriptor() {
        return Stub.DESCRIPTOR;
      }

      @Override
      public String getDeviceId() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(Stub.DESCRIPTOR);
          this.remote.transact(1, _data, _reply, 0);
          _reply.readException();
          return _reply.readString();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public String getPackageDeviceId(String packageName) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(Stub.DESCRIPTOR);
          _data.writeString(packageName);
          this.remote.transact(3, _data, _reply, 0);
          _reply.readException();
          return _reply.readString();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }
    }

    public Stub() {
      attachInterface(this, DESCRIPTOR);
    }

    public static DeviceIdService asInterface(IBinder obj) {
      if (obj == null) {
        return null;
      }
      // Non-null only when this binder lives in the current process and had this descriptor
      // attached, as the Stub constructor does.
      IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (iin == null || !(iin instanceof DeviceIdService)) {
        return new Proxy(obj);
      }
      return (DeviceIdService) iin;
    }

    @Override
    public IBinder asBinder() {
      return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      String _result;
      switch (code) {
        case 1:
          // Checks the token Proxy wrote with writeInterfaceToken and throws if it differs, before
          // any argument is read.
          data.enforceInterface(DESCRIPTOR);
          _result = getDeviceId();
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        case 2:
          data.enforceInterface(DESCRIPTOR);
          _result = getAppDeviceId(data.readString());
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        case 3:
          data.enforceInterface(DESCRIPTOR);
          _result = getPackageDeviceId(data.readString());
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        // The framework's descriptor query is answered directly, without enforceInterface.
        case INTERFACE_TRANSACTION /*1598968902*/:
          reply.writeString(DESCRIPTOR);
          return true;
        default:
          // Unknown codes go to Binder's default handling.
          return super.onTransact(code, data, reply, flags);
      }
    }
  }

  String getAppDeviceId(String packageName) throws RemoteException;

  String getDeviceId() throws RemoteException;

  String getPackageDeviceId(String packageName) throws RemoteException;
}
