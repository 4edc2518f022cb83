/*
 * Builds a SpecialOfferConfig from remote config. The offer type comes from the
 * "special_offer_type_v2" string, the product id from the argument or the configured default, and
 * the start and duration days from two numeric keys.
 */
package unnamed;

public final class SpecialOfferProvider implements SpecialOfferSource
{
    /**
     * Must be a RemoteConfigRepository at runtime, since every read casts it to that type.
     */
    public final DatePickerFactory config;

    public SpecialOfferProvider(final DatePickerFactory config) {
        this.config = config;
    }

    public final SpecialOfferConfig createSpecialOffer(final 	String productId) {
        final int stability = SpecialOfferType.stable;
        final DatePickerFactory config = this.config;
        final String offerTypeKey = wd9.o(((RemoteConfigRepository)config).remoteConfig, "special_offer_type_v2").e();
        c93.X(offerTypeKey, "config[SPECIAL_OFFER_TYPE].asString()");
        SpecialOfferType offerType;
        // Matching is exact and case-sensitive: "pride" gives PrideOffer, while "Pride", an empty
        // string or any unlisted value gives DefaultOffer.
        switch (offerTypeKey) {
            case "easter": {
                offerType = EasterOffer.INSTANCE;
                break;
            }
            case "valentine": {
                offerType = ValentineOffer.INSTANCE;
                break;
            }
            case "christmas": {
                offerType = ChristmasOffer.INSTANCE;
                break;
            }
            case "admin": {
                offerType = AdminOffer.INSTANCE;
                break;
            }
            case "pride": {
                offerType = PrideOffer.INSTANCE;
                break;
            }
            case "new_year": {
                offerType = NewYearOffer.INSTANCE;
                break;
            }
            default: {
                offerType = DefaultOffer.INSTANCE;
                break;
            }
        }
        // Only a null productId falls back to the configured default; an empty string is kept as
        // given.
        final String resolvedProductId = productId == null ? ((RemoteConfigRepository)config).getProductConfig().defaultProductId : productId;
        // The numeric config values are narrowed to int by a cast.
        final int startDays = (int)wd9.o(((RemoteConfigRepository)config).remoteConfig, "special_offer_start_days").d();
        final int durationDays = (int)wd9.o(((RemoteConfigRepository)config).remoteConfig, "special_offer_duration_days").d();
        return new SpecialOfferConfig(offerType, resolvedProductId, startDays, durationDays);
    }
}
