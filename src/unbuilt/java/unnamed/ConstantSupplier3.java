/*
 * Supplier that always returns the one instance it holds.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

/**
 * Equality and hash depend only on the held instance. equals calls instance.equals, so instance
 * must be non-null when equals runs. toString prints the Suppliers.ofInstance form.
 */
public final class ConstantSupplier3 implements hwq, Serializable{public Object instance;@Override
public final boolean equals(Object other){boolean equal=false;if((other instanceof ConstantSupplier3)){if(this.instance.equals(((ConstantSupplier3)other).instance)){equal=true;}}return equal;}@Override
public final Object get(){return this.instance;}@Override
public final int hashCode(){return Objects.hash(this.instance);}@Override
public final String toString(){return "Suppliers.ofInstance(" + String.valueOf(this.instance) + ")";}
}
