/*
 * Composable callback that renders a person row from the fields set on it. It forwards them with
 * the composer to PeopleKitRowComposables.PersonRow and returns UnitValue.INSTANCE.
 */
package unnamed;

import com.google.android.libraries.social.peoplekit.collaborations.personrow.PeopleKitCollaborationsPersonRowUiConfig;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;
import com.google.android.libraries.social.populous.GroupMember;

import java.util.List;

public final class CollaborationPersonRow implements BinaryFunction {

  public Account2 account;
  public PeopleKitConfig peopleKitConfig;
  public PeopleKitCollaborationsPersonRowUiConfig rowUiConfig;
  public List people;
  public GroupMember groupMember;
  public Boolean pinned;
  public RowStyle rowStyle;
  public float elevation;
  public boolean selected;
  public int flags;
  public short variant;
  
  @Override
  public final Object compose(Object object, Object object2) {
    
    Account2 account = this.account;
    PeopleKitConfig peopleKitConfig = this.peopleKitConfig;
    PeopleKitCollaborationsPersonRowUiConfig rowUiConfig = this.rowUiConfig;
    List people = this.people;
    GroupMember groupMember = this.groupMember;
    boolean selected = this.selected;
    Boolean pinned = this.pinned;
    RowStyle rowStyle = this.rowStyle;
    float elevation = this.elevation;
    ComposerHandle composer = (ComposerHandle) object;
    ((Integer) object2).getClass();
    int flags = this.flags;
    short variant = this.variant;
    
    // The low bit is always set before spreading, e.g. flags 4 becomes 5, and the result is passed
    // as PersonRow's int argument.
    int idx = BitSpreader.spreadBits(flags | 1);
    
    PeopleKitRowComposables.PersonRow(account, peopleKitConfig, rowUiConfig, people, groupMember, selected, pinned, rowStyle, elevation, composer, idx, variant);
    
    UnitValue unitValue = UnitValue.INSTANCE;
    
    return unitValue;
  }
  
}
