// Stand-in for Forge 1.21.1: the model that a block state takes.
package net.minecraftforge.client.model.generators;

/**
 * Only the model here; Forge's also carries rotations, uvlock and weight.
 */
public record ConfiguredModel(ModelFile model) {
    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private ModelFile model;

        public Builder modelFile(ModelFile model) {
            this.model = model;
            return this;
        }

        public ConfiguredModel[] build() {
            return new ConfiguredModel[]{new ConfiguredModel(model)};
        }
    }
}
