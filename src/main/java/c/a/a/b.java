package c.a.a;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsCallback;

/**
 * Binder interface with two calls, L5 and T1, each returning a boolean from the remote side. The
 * a_2 proxy writes each call into a Parcel and sends it through the wrapped IBinder.
 */
public interface b extends IInterface {
  boolean L5(long flags) throws RemoteException;

  boolean T1(ICustomTabsCallback callback) throws RemoteException;

  abstract class a extends Binder implements b {
    public static final int b = 0;

    /** Forwards the calls to a remote binder. */
    public static class a_2 implements b {
      public IBinder b;

      public a_2(IBinder remote) {
        b = remote;
      }

      @Override
      public boolean L5(long flags) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          // The token must equal the descriptor the receiving stub checks, or the call is rejected
          // on the remote side.
          data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
          data.writeLong(flags);
          // Transaction code 2 selects L5 on the remote side, and code 3 selects T1. Both sides
          // must use the same numbering.
          b.transact(2, data, reply, 0);
          // Rethrows any exception the remote side wrote before the result is read.
          reply.readException();
          // The boolean travels as an int, and any nonzero value means true.
          return reply.readInt() != 0;
        } finally {
          // Parcels go back to the pool even when transact or readException throws.
          reply.recycle();
          data.recycle();
        }
      }

      @Override
      public boolean T1(ICustomTabsCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
          // A null callback is sent as a null binder.
          data.writeStrongBinder(callback != null ? callback.asBinder() : null);
          b.transact(3, data, reply, 0);
          reply.readException();
          return reply.readInt() != 0;
        } finally {
          reply.recycle();
          data.recycle();
        }
      }

      @Override
      public IBinder asBinder() {
        return b;
      }
    }
  }
}
