package unnamed

// Forwards the event and amount to the target.
suspend fun AmountApplier.applyAmountContinuation(event: AmountEvent, amount: Float) {
    target.applyAmount(event, amount)
}
