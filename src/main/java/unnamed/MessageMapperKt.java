/*
 * Converts chat messages between the app's Message2 subtypes and the FirebaseMessageRequest and
 * FirebaseMessageResponse records. Outbound, firebaseMessageRequest fills the common fields, then
 * picks a type string and type-specific fields with an instanceof chain. Inbound, message switches
 * on the response's type string and hands the response to one private builder per type. Each
 * builder resolves the key the same way and needs sentDate and senderId, throwing
 * IllegalArgumentException when either is absent. Optional fields fall back to placeholder
 * strings, zero or false. The type strings match in both directions, so "snap" maps to
 * PhotoMessage both ways.
 */
package unnamed;

import java.util.Date;

public abstract class MessageMapperKt {
    /**
     * Copies only otherUser's id, name and photo URL alongside the message. Nothing checks that
     * the message was actually sent by otherUser.
     */
    public static final ChatMessageView chatMessage(Message2 message, UserRecord otherUser) {
        AccountScreens.checkNotNullParameter(message, "message");
        AccountScreens.checkNotNullParameter(otherUser, "otherUser");
        return new ChatMessageView(null, otherUser.getId(), otherUser.getName(), otherUser.getPhotoUrl(), message, 1, null);
    }

    /**
     * Every message gets its sender id and key. Type and payload are set below only for the first
     * instanceof check that matches, so a message matching none of them is returned with just the
     * fields set by the constructor.
     */
    public static final FirebaseMessageRequest firebaseMessageRequest(Message2 message) {
        AccountScreens.checkNotNullParameter(message, "message");
        long senderId = message.getSenderId();
        String key = message.getKey();
        FirebaseMessageRequest firebaseMessageRequest = new FirebaseMessageRequest(null, DefaultMap.INSTANCE, Long.valueOf(senderId), null, key,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, 67108841, null);
        // Checks run top to bottom and stop at the first match, which only matters if a message is
        // an instance of more than one listed type.
        if (message instanceof TextMessage) {
            firebaseMessageRequest.setType("text");
            firebaseMessageRequest.setText(((TextMessage) message).getText());
        } else if (message instanceof LocationMessage) {
            firebaseMessageRequest.setType("location");
            LocationMessage locationMessage = (LocationMessage) message;
            firebaseMessageRequest.setLatitude(locationMessage.getLatitude());
            firebaseMessageRequest.setLongitude(locationMessage.getLongitude());
        } else if (message instanceof PhotoMessage) {
            // Photos go out with type "snap", the same string message() maps back to photoMessage.
            firebaseMessageRequest.setType("snap");
            PhotoMessage photoMessage = (PhotoMessage) message;
            firebaseMessageRequest.setSnapId(photoMessage.getId());
            firebaseMessageRequest.setSnapUrl(photoMessage.getUrl());
            firebaseMessageRequest.setSnap(photoMessage.isSnap());
            Date snapViewedDate = photoMessage.getSnapViewedDate();
            // A viewed date is sent as epoch milliseconds via Date.getTime(), e.g. a Date of 1000
            // ms sends 1000L. A missing date is sent as null, not 0.
            firebaseMessageRequest.setSnapViewedDate(snapViewedDate != null ? Long.valueOf(snapViewedDate.getTime()) : null);
        } else if (message instanceof VideoMessage) {
            firebaseMessageRequest.setType("video");
            VideoMessage videoMessage = (VideoMessage) message;
            firebaseMessageRequest.setVideoUrl(videoMessage.getVideoUrl());
            firebaseMessageRequest.setVideoId(videoMessage.getVideoId());
            firebaseMessageRequest.setThumbnailUrl(videoMessage.getThumbnailUrl());
            firebaseMessageRequest.setSnap(videoMessage.isSnap());
            Date snapViewedDate2 = videoMessage.getSnapViewedDate();
            firebaseMessageRequest.setSnapViewedDate(snapViewedDate2 != null ? Long.valueOf(snapViewedDate2.getTime()) : null);
        } else if (message instanceof GiphyMessage) {
            firebaseMessageRequest.setType("giphy");
            GiphyMessage giphyMessage = (GiphyMessage) message;
            firebaseMessageRequest.setGiphyId(giphyMessage.getGiphyId());
            firebaseMessageRequest.setGiphyUrl(giphyMessage.getGiphyUrl());
            firebaseMessageRequest.setGiphyWidth(giphyMessage.getGiphyWidth());
            firebaseMessageRequest.setGiphyHeight(giphyMessage.getGiphyHeight());
        } else if (message instanceof VoiceMessage) {
            firebaseMessageRequest.setType("voice");
            VoiceMessage voiceMessage = (VoiceMessage) message;
            firebaseMessageRequest.setAudioUrl(voiceMessage.getAudioUrl());
            firebaseMessageRequest.setDuration(voiceMessage.getDuration());
        } else if (message instanceof StickerMessage) {
            firebaseMessageRequest.setType("sticker");
            // The sticker type must be non-null here for getKey() to be called. On the way in,
            // stickerMessage passes this field's string to MessageTypeLookup.getMessageType.
            firebaseMessageRequest.setStickerType(((StickerMessage) message).getStickerType().getKey());
        } else if (message instanceof VerificationRequestMessage) {
            firebaseMessageRequest.setType("verification_request");
            VerificationRequestMessage verificationRequestMessage = (VerificationRequestMessage) message;
            firebaseMessageRequest.setVerificationSenderPhotoUrl(verificationRequestMessage.getSenderPhotoUrl());
            firebaseMessageRequest.setVerificationSenderGesturePhotoUrl(verificationRequestMessage.getSenderGesturePhotoUrl());
            firebaseMessageRequest.setVerificationReceiverPhotoUrl(verificationRequestMessage.getReceiverPhotoUrl());
            firebaseMessageRequest.setVerificationReceiverGesturePhotoUrl(verificationRequestMessage.getReceiverGesturePhotoUrl());
            // The request state is sent as its value field. verificationRequestMessage reads the
            // same field back through VerificationStatusMapper.toVerificationStatus.
            firebaseMessageRequest.setVerificationState(verificationRequestMessage.getRequestState().value);
        }
        return firebaseMessageRequest;
    }

    /**
     * Builds a GiphyMessage. sentDate, senderId and giphyId are required. A missing URL becomes
     * "missing_giphy_url", and a missing width or height becomes 0.
     */
    private static final GiphyMessage giphyMessage(FirebaseMessageResponse firebaseMessageResponse) {
        String key = firebaseMessageResponse.getKey();
        // A null key falls back to the response's name, as in every builder below. If both are
        // null, null is passed on unchecked.
        if (key == null) {
            key = firebaseMessageResponse.getName();
        }
        Number sentDate = firebaseMessageResponse.getSentDate();
        // Checks run in the order sentDate, senderId, giphyId, so a response lacking all three
        // reports only the first error.
        if (sentDate != null) {
            // sentDate is read as milliseconds since the epoch through Date(long). A fractional
            // Number is truncated by longValue().
            Date date = new Date(sentDate.longValue());
            Number senderId = firebaseMessageResponse.getSenderId();
            if (senderId != null) {
                long longValue = senderId.longValue();
                String giphyId = firebaseMessageResponse.getGiphyId();
                if (giphyId != null) {
                    String giphyUrl = firebaseMessageResponse.getGiphyUrl();
                    if (giphyUrl == null) {
                        giphyUrl = "missing_giphy_url";
                    }
                    String str = giphyUrl;
                    Long giphyWidth = firebaseMessageResponse.getGiphyWidth();
                    // Width and height default to 0 independently, e.g. a width of 480 with a null
                    // height gives 480 and 0.
                    long longValue2 = giphyWidth != null ? giphyWidth.longValue() : 0L;
                    Long giphyHeight = firebaseMessageResponse.getGiphyHeight();
                    return new GiphyMessage(key, date, longValue, giphyId, str, longValue2, giphyHeight != null ? giphyHeight.longValue() : 0L);
                }
                throw new IllegalArgumentException("giphyId can not be null".toString());
            }
            throw new IllegalArgumentException("senderId can not be null".toString());
        }
        throw new IllegalArgumentException("sentDay can not be null".toString());
    }

    /**
     * Needs latitude and longitude besides the common fields, with no fallback, so a missing
     * coordinate throws. Coordinates are read with doubleValue, so an integer Number such as 52
     * becomes 52.0.
     */
    private static final LocationMessage locationMessage(FirebaseMessageResponse firebaseMessageResponse) {
        String key = firebaseMessageResponse.getKey();
        if (key == null) {
            key = firebaseMessageResponse.getName();
        }
        Number sentDate = firebaseMessageResponse.getSentDate();
        if (sentDate != null) {
            Date date = new Date(sentDate.longValue());
            Number senderId = firebaseMessageResponse.getSenderId();
            if (senderId != null) {
                long longValue = senderId.longValue();
                Number latitude = firebaseMessageResponse.getLatitude();
                if (latitude != null) {
                    double doubleValue = latitude.doubleValue();
                    Number longitude = firebaseMessageResponse.getLongitude();
                    if (longitude != null) {
                        return new LocationMessage(key, date, longValue, doubleValue, longitude.doubleValue(), null, 32, null);
                    }
                    throw new IllegalArgumentException("longitude can not be null".toString());
                }
                throw new IllegalArgumentException("latitude can not be null".toString());
            }
            throw new IllegalArgumentException("senderId can not be null".toString());
        }
        throw new IllegalArgumentException("sentDay can not be null".toString());
    }

    /**
     * Match records take only key, sent date and sender id from the response.
     */
    private static final MatchMessage matchMessage(FirebaseMessageResponse firebaseMessageResponse) {
        String key = firebaseMessageResponse.getKey();
        if (key == null) {
            key = firebaseMessageResponse.getName();
        }
        Number sentDate = firebaseMessageResponse.getSentDate();
        if (sentDate != null) {
            Date date = new Date(sentDate.longValue());
            Number senderId = firebaseMessageResponse.getSenderId();
            if (senderId != null) {
                return new MatchMessage(key, date, senderId.longValue());
            }
            throw new IllegalArgumentException("senderId can not be null".toString());
        }
        throw new IllegalArgumentException("sentDay can not be null".toString());
    }

    /**
     * Entry point for inbound data, dispatching on the type string. Matching is case-sensitive, so
     * a null type or any unlisted string, including a variant such as "Text", goes to
     * unknownMessage. That builder still needs sentDate and senderId.
     */
    public static final Message2 message(FirebaseMessageResponse message) {
        AccountScreens.checkNotNullParameter(message, "message");
        String type = message.getType();
        // This check must come before the switch, because switching on a null String throws
        // NullPointerException.
        if (type == null) {
            return unknownMessage(message);
        }
        switch (type) {
            case "sticker":
                return stickerMessage(message);
            case "rating":
                return ratingMessage(message);
            case "verification_request":
                return verificationRequestMessage(message);
            case "snap":
                return photoMessage(message);
            case "text":
                return textMessage(message);
            case "giphy":
                return giphyMessage(message);
            case "match":
                return matchMessage(message);
            case "video":
                return videoMessage(message);
            case "voice":
                return voiceMessage(message);
            case "location":
                return locationMessage(message);
            case "private_photo_request":
                return privatePhotoRequestMessage(message);
            default:
                return unknownMessage(message);
        }
    }

    /**
     * Builds a PhotoMessage for type "snap". snapId is required. A missing URL becomes
     * "missing_photo_url", a missing isSnap means false, and a missing viewed date stays null.
     */
    private static final PhotoMessage photoMessage(FirebaseMessageResponse firebaseMessageResponse) {
        String key = firebaseMessageResponse.getKey();
        if (key == null) {
            key = firebaseMessageResponse.getName();
        }
        Number sentDate = firebaseMessageResponse.getSentDate();
        if (sentDate != null) {
            Date date = new Date(sentDate.longValue());
            Number senderId = firebaseMessageResponse.getSenderId();
            if (senderId != null) {
                long longValue = senderId.longValue();
                Number snapId = firebaseMessageResponse.getSnapId();
                if (snapId != null) {
                    long longValue2 = snapId.longValue();
                    String snapUrl = firebaseMessageResponse.getSnapUrl();
                    if (snapUrl == null) {
                        snapUrl = "missing_photo_url";
                    }
                    String str = snapUrl;
                    Boolean isSnap = firebaseMessageResponse.isSnap();
                    boolean booleanValue = isSnap != null ? isSnap.booleanValue() : false;
                    Number snapViewedDate = firebaseMessageResponse.getSnapViewedDate();
                    // The viewed date stays null when absent rather than becoming 0 ms, so the two
                    // cases remain distinct.
                    return new PhotoMessage(key, date, longValue, booleanValue, snapViewedDate != null ? new Date(snapViewedDate.longValue()) : null, longValue2, str);
                }
                throw new IllegalArgumentException("snapId can not be null".toString());
            }
            throw new IllegalArgumentException("senderId can not be null".toString());
        }
        throw new IllegalArgumentException("sentDay can not be null".toString());
    }

    /**
     * Takes only key, sent date and sender id. Nothing photo-specific is read from the response.
     */
    private static final PrivatePhotoRequestMessage privatePhotoRequestMessage(FirebaseMessageResponse firebaseMessageResponse) {
        String key = firebaseMessageResponse.getKey();
        if (key == null) {
            key = firebaseMessageResponse.getName();
        }
        Number sentDate = firebaseMessageResponse.getSentDate();
        if (sentDate != null) {
            Date date = new Date(sentDate.longValue());
            Number senderId = firebaseMessageResponse.getSenderId();
            if (senderId != null) {
                return new PrivatePhotoRequestMessage(key, date, senderId.longValue(), null, 8, null);
            }
            throw new IllegalArgumentException("senderId can not be null".toString());
        }
        throw new IllegalArgumentException("sentDay can not be null".toString());
    }

    /**
     * Also takes only the common fields, with the same checks and the same error order as
     * matchMessage.
     */
    private static final RatingMessage ratingMessage(FirebaseMessageResponse firebaseMessageResponse) {
        String key = firebaseMessageResponse.getKey();
        if (key == null) {
            key = firebaseMessageResponse.getName();
        }
        Number sentDate = firebaseMessageResponse.getSentDate();
        if (sentDate != null) {
            Date date = new Date(sentDate.longValue());
            Number senderId = firebaseMessageResponse.getSenderId();
            if (senderId != null) {
                return new RatingMessage(key, date, senderId.longValue());
            }
            throw new IllegalArgumentException("senderId can not be null".toString());
        }
        throw new IllegalArgumentException("sentDay can not be null".toString());
    }

    /**
     * stickerType is required. Its string is passed to MessageTypeLookup.getMessageType, and the
     * result goes to the constructor unchecked.
     */
    private static final StickerMessage stickerMessage(FirebaseMessageResponse firebaseMessageResponse) {
        String key = firebaseMessageResponse.getKey();
        if (key == null) {
            key = firebaseMessageResponse.getName();
        }
        Number sentDate = firebaseMessageResponse.getSentDate();
        if (sentDate != null) {
            Date date = new Date(sentDate.longValue());
            Number senderId = firebaseMessageResponse.getSenderId();
            if (senderId != null) {
                long longValue = senderId.longValue();
                String stickerType = firebaseMessageResponse.getStickerType();
                if (stickerType != null) {
                    return new StickerMessage(key, date, longValue, MessageTypeLookup.getMessageType(stickerType));
                }
                throw new IllegalArgumentException("stickerType can not be null".toString());
            }
            throw new IllegalArgumentException("senderId can not be null".toString());
        }
        throw new IllegalArgumentException("sentDay can not be null".toString());
    }

    /**
     * A missing text becomes the empty string rather than an error, so a text record with only
     * key, sentDate and senderId still converts.
     */
    private static final TextMessage textMessage(FirebaseMessageResponse firebaseMessageResponse) {
        String key = firebaseMessageResponse.getKey();
        if (key == null) {
            key = firebaseMessageResponse.getName();
        }
        Number sentDate = firebaseMessageResponse.getSentDate();
        if (sentDate != null) {
            Date date = new Date(sentDate.longValue());
            Number senderId = firebaseMessageResponse.getSenderId();
            if (senderId != null) {
                long longValue = senderId.longValue();
                String text = firebaseMessageResponse.getText();
                if (text == null) {
                    text = "";
                }
                return new TextMessage(key, date, longValue, text);
            }
            throw new IllegalArgumentException("senderId can not be null".toString());
        }
        throw new IllegalArgumentException("sentDay can not be null".toString());
    }

    /**
     * Handles null and unrecognised types by keeping only key, sent date and sender id. Such
     * records still convert, but any type-specific fields are dropped.
     */
    private static final UnknownMessage unknownMessage(FirebaseMessageResponse firebaseMessageResponse) {
        String key = firebaseMessageResponse.getKey();
        if (key == null) {
            key = firebaseMessageResponse.getName();
        }
        Number sentDate = firebaseMessageResponse.getSentDate();
        if (sentDate != null) {
            Date date = new Date(sentDate.longValue());
            Number senderId = firebaseMessageResponse.getSenderId();
            if (senderId != null) {
                return new UnknownMessage(key, date, senderId.longValue());
            }
            throw new IllegalArgumentException("senderId can not be null".toString());
        }
        throw new IllegalArgumentException("sentDay can not be null".toString());
    }

    /**
     * No verification field is required. The four photo URLs pass through as they are, possibly
     * null, and whatever state the response holds goes to
     * VerificationStatusMapper.toVerificationStatus.
     */
    private static final VerificationRequestMessage verificationRequestMessage(FirebaseMessageResponse firebaseMessageResponse) {
        String key = firebaseMessageResponse.getKey();
        if (key == null) {
            key = firebaseMessageResponse.getName();
        }
        Number sentDate = firebaseMessageResponse.getSentDate();
        if (sentDate != null) {
            Date date = new Date(sentDate.longValue());
            Number senderId = firebaseMessageResponse.getSenderId();
            if (senderId != null) {
                long longValue = senderId.longValue();
                VerificationStatus verificationStatus = VerificationStatusMapper.toVerificationStatus(firebaseMessageResponse.getVerificationState());
                return new VerificationRequestMessage(key, date, longValue, firebaseMessageResponse.getVerificationSenderPhotoUrl(), firebaseMessageResponse.getVerificationSenderGesturePhotoUrl(), firebaseMessageResponse.getVerificationReceiverPhotoUrl(), firebaseMessageResponse.getVerificationReceiverGesturePhotoUrl(), verificationStatus);
            }
            throw new IllegalArgumentException("senderId can not be null".toString());
        }
        throw new IllegalArgumentException("sentDay can not be null".toString());
    }

    /**
     * videoId is required, but videoUrl is defaulted to "missing_video_url" before that check
     * runs. A missing thumbnail becomes "missing_video_thumbnail_url". isSnap and the viewed date
     * default as in photoMessage.
     */
    private static final VideoMessage videoMessage(FirebaseMessageResponse firebaseMessageResponse) {
        String key = firebaseMessageResponse.getKey();
        if (key == null) {
            key = firebaseMessageResponse.getName();
        }
        Number sentDate = firebaseMessageResponse.getSentDate();
        if (sentDate != null) {
            Date date = new Date(sentDate.longValue());
            Number senderId = firebaseMessageResponse.getSenderId();
            if (senderId != null) {
                long longValue = senderId.longValue();
                String videoUrl = firebaseMessageResponse.getVideoUrl();
                if (videoUrl == null) {
                    videoUrl = "missing_video_url";
                }
                String str = videoUrl;
                Number videoId = firebaseMessageResponse.getVideoId();
                if (videoId != null) {
                    long longValue2 = videoId.longValue();
                    String thumbnailUrl = firebaseMessageResponse.getThumbnailUrl();
                    if (thumbnailUrl == null) {
                        thumbnailUrl = "missing_video_thumbnail_url";
                    }
                    String str2 = thumbnailUrl;
                    Boolean isSnap = firebaseMessageResponse.isSnap();
                    boolean booleanValue = isSnap != null ? isSnap.booleanValue() : false;
                    Number snapViewedDate = firebaseMessageResponse.getSnapViewedDate();
                    return new VideoMessage(key, date, longValue, booleanValue, snapViewedDate != null ? new Date(snapViewedDate.longValue()) : null, longValue2, str, str2);
                }
                throw new IllegalArgumentException("videoId can not be null".toString());
            }
            throw new IllegalArgumentException("senderId can not be null".toString());
        }
        throw new IllegalArgumentException("sentDay can not be null".toString());
    }

    /**
     * Neither audio field is required. A missing URL becomes "missing_audio_url" and a missing
     * duration becomes 0.0, e.g. a response with only key, sentDate and senderId yields a voice
     * message with duration 0.0.
     */
    private static final VoiceMessage voiceMessage(FirebaseMessageResponse firebaseMessageResponse) {
        String key = firebaseMessageResponse.getKey();
        if (key == null) {
            key = firebaseMessageResponse.getName();
        }
        Number sentDate = firebaseMessageResponse.getSentDate();
        if (sentDate != null) {
            Date date = new Date(sentDate.longValue());
            Number senderId = firebaseMessageResponse.getSenderId();
            if (senderId != null) {
                long longValue = senderId.longValue();
                String audioUrl = firebaseMessageResponse.getAudioUrl();
                if (audioUrl == null) {
                    audioUrl = "missing_audio_url";
                }
                String str = audioUrl;
                Double duration = firebaseMessageResponse.getDuration();
                return new VoiceMessage(key, date, longValue, str, duration != null ? duration.doubleValue() : 0.0d);
            }
            throw new IllegalArgumentException("senderId can not be null".toString());
        }
        throw new IllegalArgumentException("sentDay can not be null".toString());
    }
}
