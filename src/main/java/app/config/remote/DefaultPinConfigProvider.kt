/*
 * Returns a fixed PIN configuration without any remote lookup: PIN length 5, and lockouts after 3,
 * 6 and 9 attempts lasting 5, 10 and 60 minutes.
 */
package app.config.remote

import app.config.remote.models.PinConfig

object DefaultPinConfigProvider : () -> PinConfig {
    override fun invoke(): PinConfig = PinConfig(
        pinLength = 5,
        maxFirstLockAttempts = 3,
        firstLockPenaltyMinutes = 5,
        maxSecondLockAttempts = 6,
        secondLockPenaltyMinutes = 10,
        maxThirdLockAttempts = 9,
        thirdLockPenaltyMinutes = 60,
    )
}
