/*
 * Stands in as a direct-update data relay that holds and forwards nothing: find and subscribe
 * return null, and send discards the data it is given. The constructor only checks that the
 * exception handler is non-null.
 */
package com.google.android.libraries.elements.converters.directupdate;

import com.google.android.libraries.elements.interfaces.DirectUpdateDataObserver;
import com.google.android.libraries.elements.interfaces.DirectUpdateDataRelay;
import com.google.android.libraries.elements.interfaces.Subscription;

import java.util.Objects;

import unnamed.ExceptionHandler;

  public class DirectUpdateDataRelayModule$1 extends DirectUpdateDataRelay {

    public DirectUpdateDataRelayModule$1(ExceptionHandler exceptionHandler) {
      // A null handler fails here with a NullPointerException, so construction cannot succeed
      // without one.
      Objects.requireNonNull(exceptionHandler);
      super();
    }

    @Override
    public byte[] find(String contextIdentifier) {
      return null;
    }

    @Override
    public void send(String contextIdentifier, byte[] data) {}

    @Override
    public Subscription subscribe(String contextIdentifier, DirectUpdateDataObserver dataObserver) {
      return null;
    }
  }
