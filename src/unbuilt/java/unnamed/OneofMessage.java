/*
 * Exposes the cases of one oneof field in a upb message as typed views. Each view accessor first
 * checks its cached view. If none is cached, it reads the active case number from native memory at
 * messagePointer plus 8. When that number matches the accessor's case (1, 2 or 3), it wraps the
 * submessage at offset 16 on 64-bit or 12 otherwise and caches the view. The boolean accessors
 * report whether their case is active and treat a cached view as proof of it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.jni.UnsafeMemory;

public final class OneofMessage extends UpbMessageBase implements FedCmHost
{
  // Lazily created views of the active oneof case
  public volatile
      RequestStateMessage variant1;
  public volatile
      UpbMessageView3 variant2;
  public volatile
      RepeatedIntMessage variant3;

  @Override
  public final boolean isAccountChooserShowing()
  {
    RequestStateMessage variant = variant1;
    boolean result = true;
    if (variant == null)
    {
      // The active case number is read from the message's native memory.
      long address = messagePointer + 8L;
      int token = UpbNative.initToken;
      if (UnsafeMemory.e(address) != 1)
        result = false;
    }
    return result;
  }

  @Override
  public final DimensionProvider3 getDialogController()
  {
    RepeatedIntMessage variant;
    if (variant3 == null)
    {
      long address = messagePointer + 8L;
      int token = UpbNative.initToken;
      if (UnsafeMemory.e(address) == 3)
      {
        // A view is cached only when the case matches; on a mismatch, null is returned without
        // caching, so a later call reads the case again.
        variant = new RepeatedIntMessage(subMessage(is64Bit ? 16 : 12, MiniTableRegistry6.table));
        variant3 = variant;
      }
      else
        variant = null;
    }
    else
      variant = variant3;
    return variant;
  }

  @Override
  public final boolean isUserSignedIn()
  {
    if (variant3 == null)
    {
      long address = messagePointer + 8L;
      int token = UpbNative.initToken;
      if (UnsafeMemory.e(address) != 3)
        return false;
    }
    return true;
  }

  @Override
  public final PageIndexProvider getAccountPicker()
  {
    UpbMessageView3 variant;
    if (variant2 == null)
    {
      long address = messagePointer + 8L;
      int token = UpbNative.initToken;
      if (UnsafeMemory.e(address) == 2)
      {
        variant = new UpbMessageView3(subMessage(is64Bit ? 16 : 12, AccountPickerMiniTable.table));
        variant2 = variant;
      }
      else
        variant = null;
    }
    else
      variant = variant2;
    return variant;
  }

  @Override
  public final boolean isDialogDismissed()
  {
    if (variant2 == null)
    {
      long address = messagePointer + 8L;
      int token = UpbNative.initToken;
      if (UnsafeMemory.e(address) != 2)
        return false;
    }
    return true;
  }

  @Override
  public final RequestState getRequestState()
  {
    RequestStateMessage variant;
    if (variant1 == null)
    {
      long address = messagePointer + 8L;
      int token = UpbNative.initToken;
      if (UnsafeMemory.e(address) == 1)
      {
        variant = new RequestStateMessage(subMessage(is64Bit ? 16 : 12, RequestStateMiniTable.table));
        variant1 = variant;
      }
      else
        variant = null;
    }
    else
      variant = variant1;
    return variant;
  }

  /**
   * Does nothing, so views that were already created stay cached for the life of this object.
   */
  @Override
  public final void clearCache() {}

  public OneofMessage(UpbMessage message)
  {
    super(message);
  }
}
