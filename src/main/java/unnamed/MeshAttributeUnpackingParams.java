/*
 * Value holder whose equality, hash and text form derive from the components list.
 */
package unnamed;

import java.util.List;

public final class MeshAttributeUnpackingParams {
    public List components;

    /**
     * Lists compare by List.equals, so element order matters; a null components list throws here
     * and in the other two methods.
     */
    @Override
    public final boolean equals(Object object){
        return this == object ||
                object instanceof MeshAttributeUnpackingParams &&
                        components.equals(((MeshAttributeUnpackingParams)object).components);
    }

    @Override
    public final int hashCode(){
        return components.hashCode();
    }

    @Override
    public final String toString(){
        List components = this.components;
        return "MeshAttributeUnpackingParams[" + components.size() + "](components=" + components + ")";
    }

}
