/*
 * Single-pass OpenGL ES 2.0 texture filter. The caller must run init on the GL thread so the
 * program is compiled and attribute and uniform locations are cached, then set the viewport size
 * with setSize. drawFrame renders into whatever framebuffer is bound. drawToFrameBuffer renders
 * into an owned FrameBuffer, which setFrameBufferSize must create first, and returns that buffer's
 * texture. Subclasses can supply their own shaders, but those must keep the aPosition,
 * aTextureCoord and inputTexture names that init looks up.
 */
package cn.gx.city;

import android.opengl.GLES20;

public class GPUFilter {

    public FrameBuffer frameBuffer;
    public GLProgram program;
    public GLRenderHelper renderHelper;

    /**
     * Locations are only valid after init; before that they hold 0.
     */
    public int positionLocation;
    public int texCoordLocation;
    public int textureLocation;
    /**
     * Viewport size used by every render; it is separate from the FrameBuffer's own size.
     */
    public int width, height;

    /**
     * Create a filter that only transfers content directly
     */
    public GPUFilter() {
        // Pass-through shaders: texture coordinates go unchanged to the fragment stage, which
        // samples inputTexture directly.
        this("" +
                        "attribute vec4 aPosition;           \n" +
                        "attribute vec4 aTextureCoord;       \n" +
                        "varying vec2 textureCoordinate;     \n" +
                        "void main() {\n" +
                        "    gl_Position = aPosition;\n" +
                        "    textureCoordinate = aTextureCoord.xy;\n" +
                        "}"
                , "" +
                        "precision mediump float;\n" +
                        "varying vec2 textureCoordinate;\n" +
                        "uniform sampler2D inputTexture;\n" +
                        "\n" +
                        "void main() {\n" +
                        "    gl_FragColor = texture2D(inputTexture, textureCoordinate);\n" +
                        "}");
    }

    public GPUFilter(String vertexShaderCode, String fragmentShaderCode) {
        this.program = new GLProgram(vertexShaderCode, fragmentShaderCode);
        this.renderHelper = new GLRenderHelper();
    }

    /**
     * Subclasses can override this to bind a different texture target; bindInputTexture and
     * unbindTexture both read it, so they stay consistent.
     */
    public int getTextureTarget() {
        return GLES20.GL_TEXTURE_2D;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void drawFrame(int texture, boolean isNeedClearFrameBuffer) {
        renderFrame(texture, isNeedClearFrameBuffer);
    }

    public int drawToFrameBuffer(int texture, boolean isNeedClearFrameBuffer) {
        // An id of 0 means no GL framebuffer exists, and rendering would silently go to the
        // default framebuffer.
        if (frameBuffer.getFrameBufferId() == 0) {
            throw new IllegalStateException("GLFrameBuffer is not create");
        }

        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer.getFrameBufferId());
        renderFrame(texture, isNeedClearFrameBuffer);
        // Rebinding 0 restores the default framebuffer so later drawFrame calls draw on screen.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        return frameBuffer.getTextureId();
    }

    public void init() {
        program.create();

        positionLocation = program.getAttribLocation("aPosition");
        texCoordLocation = program.getAttribLocation("aTextureCoord");
        textureLocation = program.getUniformLocation("inputTexture");
    }

    /**
     * Reuses the buffer when the size is unchanged; for example, calling 720x1280 twice keeps it.
     * A new size first releases the old GL objects and then reallocates.
     */
    public void setFrameBufferSize(int width, int height) {
        if (frameBuffer != null) {
            if (frameBuffer.getWidth() == width && frameBuffer.getHeight() == height) {
                return;
            }
            frameBuffer.release();
            frameBuffer = null;
        }

        frameBuffer = new FrameBuffer(width, height);
    }

    private void renderFrame(int texture, boolean isNeedClearFrameBuffer) {
        // The viewport comes from setSize, not the FrameBuffer size, so both should match when
        // drawing off-screen.
        GLES20.glViewport(0, 0, width, height);
        if (isNeedClearFrameBuffer) {
            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        }

        program.bind();
        renderHelper.enableVertexAttributes(positionLocation, texCoordLocation);

        bindInputTexture(texture);
        drawQuad();
        unbindTexture();

        renderHelper.disableVertexAttributes(positionLocation, texCoordLocation);
        program.unbind();
    }

    public void bindInputTexture(int texture) {
        // The sampler is set to unit 0 to match the texture bound on GL_TEXTURE0 just above.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(getTextureTarget(), texture);
        GLES20.glUniform1i(textureLocation, 0);
    }

    public void drawQuad() {
        // Four vertices as a triangle strip form one full quad from the attributes enabled in
        // renderFrame.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }

    public void unbindTexture() {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(getTextureTarget(), 0);
    }

    public void release() {
        program.release();
        if (frameBuffer != null) {
            frameBuffer.release();
        }
    }
}
