/*
 * Loading state for a special offer. It passes the product id and offer type to the parent and
 * also keeps them in its own fields, which the getters return. equals, hashCode and toString use
 * only these two fields.
 */
package unnamed;

public final class LoadingState extends SpecialOfferState
{
    public final String freeTrialProductId;
    public final SpecialOfferType specialOfferType;

    public LoadingState(final String freeTrialProductId, final SpecialOfferType specialOfferType) {
        super(freeTrialProductId, specialOfferType);
        // specialOfferType goes to c93.Y with its name after the parent constructor has already
        // received it; the product id gets no such call.
        c93.Y(specialOfferType, "specialOfferType");
        this.freeTrialProductId = freeTrialProductId;
        this.specialOfferType = specialOfferType;
    }

    @Override
    public final 	String getFreeTrialProductId() {
        return this.freeTrialProductId;
    }

    @Override
    public final SpecialOfferType getSpecialOfferType() {
        return this.specialOfferType;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Only another LoadingState can be equal; another SpecialOfferState subclass holding the
        // same two values is not.
        if (!(o instanceof LoadingState)) {
            return false;
        }
        final LoadingState other = (LoadingState)o;
        if (!c93.Q(this.freeTrialProductId, other.freeTrialProductId)) {
            return false;
        }
        if (!c93.Q(this.specialOfferType, other.specialOfferType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Product id hash times 31 plus the type hash: an id of "a" (hash 97) gives 3007 plus the
        // type's hash.
        final int productHash = this.freeTrialProductId.hashCode() * 31;
        return this.specialOfferType.hashCode() + productHash;
    }

    @Override
    public final String toString() {
        return "Loading(freeTrialProductId=" + this.freeTrialProductId + ", specialOfferType=" + this.specialOfferType + ")";
    }
}
